/*
 * kotlinx.serialization serializer for TeaserData, a record of twelve optional, nullable elements.
 * One instance and its descriptor are built when the class loads. The descriptor fixes the element
 * order, and the indices 0 to 11 from that order tie deserialize, serialize and childSerializers
 * together. Decoding accepts elements in whatever order the decoder yields them, records in a bit
 * mask which ones arrived, and passes the mask and the values to the TeaserData constructor.
 * Encoding writes a field only when it is non-null or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

// Auto-generated serializer for Teaser
public final class TeaserSerializer implements GeneratedSerializer {
   /**
    * Shared instance; the constructor is private, so the static block creates the only one.
    */
   public final static TeaserSerializer instance;

   /**
    * Built once in the static block and returned by getDescriptor; both coding methods pass it to
    * open and close the structure.
    */
   private static final ValueDescriptor descriptor;

   static {
      TeaserSerializer obj = new TeaserSerializer();
      instance = obj;
      // 12 is the element count and must equal the number of addElement calls below, one per
      // field.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.Teaser", obj, 12);
      // The call order sets the indices, from availableTo at 0 and broadcastedOn at 1 up to type
      // at 11; passing true marks each element optional, so the input may leave it out.
      pluginGeneratedSerialDescriptor.addElement("availableTo", true);
      pluginGeneratedSerialDescriptor.addElement("broadcastedOn", true);
      pluginGeneratedSerialDescriptor.addElement("duration", true);
      pluginGeneratedSerialDescriptor.addElement("id", true);
      pluginGeneratedSerialDescriptor.addElement("shortTitle", true);
      pluginGeneratedSerialDescriptor.addElement("longTitle", true);
      pluginGeneratedSerialDescriptor.addElement("mediumTitle", true);
      pluginGeneratedSerialDescriptor.addElement("personalized", true);
      pluginGeneratedSerialDescriptor.addElement("publicationService", true);
      pluginGeneratedSerialDescriptor.addElement("show", true);
      pluginGeneratedSerialDescriptor.addElement("subtitled", true);
      pluginGeneratedSerialDescriptor.addElement("type", true);
      descriptor = pluginGeneratedSerialDescriptor;
   }

   private TeaserSerializer() {
   }

   @Override
   public final ValueDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ValueDescriptor logLevelChecker = descriptor;
      // Opens the object in the decoder; endStructure after the loop closes it with the same
      // descriptor.
      CompositeDecoder beginStructure = decoder.beginStructure(logLevelChecker);
      // Serializers for the publicationService element and the show element, fetched once before
      // the loop.
      TeaserPublisherSerializer teaserPublisherSerializer = TeaserPublisherSerializer.INSTANCE;
      ShowSerializer showSerializer = ShowSerializer.INSTANCE;
      boolean z = true;
      String audioMediaOptionsFactory = null;
      Publisher2 handlerMap = null;
      String externalStorage = null;

      Integer valueListFabric = null;
      String fragmentManager = null;
      String uniqueString = null;
      String publicDirectory = null;
      String pagerAdapter = null;
      Show annotationData = null;
      Boolean dialogManager = null;
      Boolean batchSequence = null;
      String architecturePackage = null;
      // Presence mask: bit n is set once element n has been read.
      int i = 0;
      // The loop runs until decodeElementIndex returns -1, which marks the end of the structure;
      // elements may come in any order, and a repeated element is decoded with its earlier value
      // passed in.
      while (z) {
         int index = beginStructure.decodeElementIndex(logLevelChecker);
          switch (index) {
             case -1:
                z = false;
                break;
             case 0:
                // Element 0, availableTo, is held in audioMediaOptionsFactory until the
                // constructor call.
                audioMediaOptionsFactory = (String) beginStructure.decodeNullableSerializableElement(logLevelChecker, 0, StringSerializer.INSTANCE, audioMediaOptionsFactory);
                // Worked mask: if only availableTo (bit 1) and id (bit 8) arrive, i ends as 1 | 8
                // = 9.
                i = 1 | i;
                break;
             case 1:
                externalStorage = (String) beginStructure.decodeNullableSerializableElement(logLevelChecker, 1, StringSerializer.INSTANCE, externalStorage);
                i |= 2;
                break;
             case 2:
                // duration is the only Integer element; the rest use StringSerializer or
                // BooleanSerializer except elements 8 and 9.
                valueListFabric = (Integer) beginStructure.decodeNullableSerializableElement(logLevelChecker, 2, IntSerializer.INSTANCE, valueListFabric);
                i |= 4;
                break;
             case 3:
                fragmentManager = (String) beginStructure.decodeNullableSerializableElement(logLevelChecker, 3, StringSerializer.INSTANCE, fragmentManager);
                i |= 8;
                break;
             case 4:
                uniqueString = (String) beginStructure.decodeNullableSerializableElement(logLevelChecker, 4, StringSerializer.INSTANCE, uniqueString);
                i |= 16;
                break;
             case 5:
                publicDirectory = (String) beginStructure.decodeNullableSerializableElement(logLevelChecker, 5, StringSerializer.INSTANCE, publicDirectory);
                i |= 32;
                break;
             case 6:
                pagerAdapter = (String) beginStructure.decodeNullableSerializableElement(logLevelChecker, 6, StringSerializer.INSTANCE, pagerAdapter);
                i |= 64;
                break;
             case 7:
                dialogManager = (Boolean) beginStructure.decodeNullableSerializableElement(logLevelChecker, 7, BooleanSerializer.INSTANCE, dialogManager);
                i |= 128;
                break;
             case 8:
                // Element 8, publicationService, is decoded into handlerMap with
                // TeaserPublisherSerializer, and element 9, show, goes into annotationData.
                handlerMap = (Publisher2) beginStructure.decodeNullableSerializableElement(logLevelChecker, 8, teaserPublisherSerializer, handlerMap);
                i |= 256;
                break;
             case 9:
                annotationData = (Show) beginStructure.decodeNullableSerializableElement(logLevelChecker, 9, showSerializer, annotationData);
                i |= 512;
                break;
             case 10:
                batchSequence = (Boolean) beginStructure.decodeNullableSerializableElement(logLevelChecker, 10, BooleanSerializer.INSTANCE, batchSequence);
                i |= 1024;
                break;
             case 11:
                architecturePackage = (String) beginStructure.decodeNullableSerializableElement(logLevelChecker, 11, StringSerializer.INSTANCE, architecturePackage);
                i |= 2048;
                break;
             default:
                // Any index other than -1 and 0 to 11 goes to Checks.throwUnknownIndex.
                Checks.throwUnknownIndex(index);
                return null;
          }
      }
      beginStructure.endStructure(logLevelChecker);
      // The mask comes first, then the twelve values in descriptor order; for example, duration is
      // the third value, held in valueListFabric.
      return new TeaserData(i, audioMediaOptionsFactory, externalStorage, valueListFabric, fragmentManager, uniqueString, publicDirectory, pagerAdapter, dialogManager, handlerMap, annotationData, batchSequence, architecturePackage);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entry n must match the serializer used for element n in both coding methods: index 2 uses
      // IntSerializer, 7 and 10 use BooleanSerializer, 8 uses TeaserPublisherSerializer, 9 uses
      // ShowSerializer, and the rest use StringSerializer.
      return new KSerializer[]{ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(IntSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(TeaserPublisherSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(ShowSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // value must be a TeaserData, or this cast throws ClassCastException.
      TeaserData teaserData = (TeaserData) value;
      Integer mediaAssetPrioritySorter = teaserData.duration;

      String component1 = teaserData.type;
      Boolean loadClass = teaserData.subtitled;
      Show handlerType = teaserData.show;
      Publisher2 responseActionType = teaserData.publicationService;
      Boolean responseResultType = teaserData.personalized;
      String viewModelProvider = teaserData.mediumTitle;
      String serializer = teaserData.longTitle;
      String menuItem = teaserData.shortTitle;
      String intentTransaction = teaserData.id;
      Integer observable = mediaAssetPrioritySorter;
      String serializerInteractions = teaserData.broadcastedOn;
      // Each field is read into a local first and is then written under its descriptor index, from
      // availableTo at 0 to type at 11.
      String logLevelChecker = teaserData.availableTo;
      ValueDescriptor descriptor2 = descriptor;
      CompositeEncoder beginCollection = encoder.beginStructure(descriptor2);
      // When shouldEncodeElementDefault returns true, the element is written even if it is null;
      // otherwise null fields are skipped, so a teaser with only id set writes just element 3.
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || logLevelChecker != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, logLevelChecker);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || serializerInteractions != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, serializerInteractions);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || observable != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, observable);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || intentTransaction != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, intentTransaction);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || menuItem != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, menuItem);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || serializer != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, serializer);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || viewModelProvider != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, viewModelProvider);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || responseResultType != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, responseResultType);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || responseActionType != null) {
         // publicationService and show are written with the same serializers that childSerializers
         // lists at 8 and 9.
         beginCollection.encodeNullableSerializableElement(descriptor2, 8, TeaserPublisherSerializer.INSTANCE, responseActionType);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || handlerType != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 9, ShowSerializer.INSTANCE, handlerType);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || loadClass != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, loadClass);
      }
      if (beginCollection.shouldEncodeElementDefault(descriptor2) || component1 != null) {
         beginCollection.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, component1);
      }
      // Must follow the last element so that the object opened by beginStructure is closed.
      beginCollection.endStructure(descriptor2);
   }
}
