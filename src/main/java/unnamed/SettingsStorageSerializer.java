/*
 * Reads and writes SettingsStorage player settings with kotlinx.serialization as a structure of
 * eleven optional, nullable elements: video type and language, audio type and language, subtitle
 * enabled, type and language, the two autoplay flags and the forward and backward seek intervals.
 * The static descriptor fixes the element names and their indexes 0 to 10, and deserialize,
 * serialize and childSerializers all address elements by those indexes. Kind and interval values
 * use serializers from SettingsStorage.cachedSerializers at the matching index, while strings and
 * booleans use the built-in serializers. A bitmask records which elements were read and goes to
 * the SettingsStorage constructor.
 */
package unnamed;

import de.briritra.ardplayer.lib.SeekInterval;
import de.briritra.ardplayer.lib.model.AudioStreamKind;
import de.briritra.ardplayer.lib.model.StreamKind;
import de.briritra.ardplayer.lib.model.SubtitleKind;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class SettingsStorageSerializer implements GeneratedSerializer {
   public static final SettingsStorageSerializer INSTANCE = new SettingsStorageSerializer();
   /**
    * INSTANCE is declared above the static block, so it already exists when it is handed to the
    * descriptor constructor.
    */
   private static final ValueDescriptor descriptor;

   static {
      // The count 11 must match the number of addElement calls below; the true argument marks each
      // element optional, so input may omit any of them.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "de.briritra.ardplayer.lib.model.SettingsStorage", INSTANCE, 11
      );
      // The order of these calls sets each element's index, which the deserialize switch,
      // childSerializers and the encode calls in serialize all rely on.
      serialDescriptor.addElement("VIDEO_TYPE", true);
      serialDescriptor.addElement("VIDEO_LANGUAGE", true);
      serialDescriptor.addElement("AUDIO_TYPE", true);
      serialDescriptor.addElement("AUDIO_LANGUAGE", true);
      serialDescriptor.addElement("SUBTITLE_ENABLED", true);
      serialDescriptor.addElement("SUBTITLE_TYPE", true);
      serialDescriptor.addElement("SUBTITLE_LANGUAGE", true);
      serialDescriptor.addElement("PLAYLIST_AUTOPLAY", true);
      serialDescriptor.addElement("RECOMMENDATION_AUTOPLAY", true);
      serialDescriptor.addElement("SEEK_FORWARD_INTERVAL", true);
      serialDescriptor.addElement("SEEK_BACKWARD_INTERVAL", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final ValueDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ValueDescriptor descriptor = SettingsStorageSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // Entries 0, 2, 5, 9 and 10 hold the serializers for the video, audio and subtitle kinds and
      // the seek intervals; each Lazy creates its serializer on first getValue.
      Lazy[] serializers = SettingsStorage.cachedSerializers;
      StreamKind video = null;
      Boolean playlist = null;
      // Every value local starts null, which is what SettingsStorage receives for an element
      // absent from the input.
      boolean loop = true;
      // Bit i is set once element i has been read; input holding only AUDIO_TYPE and
      // SUBTITLE_ENABLED yields 4 | 16 = 20.
      int bitmask = 0;
      AudioStreamKind audioStream = null;
      SubtitleKind subtitleType = null;
      String subtitleLang = null;
      SeekInterval backward = null;
      String videoLang = null;
      Boolean subtitleEnabled = null;
      Boolean recommendation = null;
      String audioLang = null;
      SeekInterval forward = null;

      while (loop) {
         // Elements may arrive in any order, and -1 means the structure has no more elements.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               loop = false;
               break;
            case 0:
               // The current value is passed as the previous one, so a repeated element overwrites
               // it and its bit is set again.
               video = (StreamKind)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (KSerializer)((Lazy)serializers[0]).getValue(), video);
               bitmask |= 1;
               break;
            case 1:
               videoLang = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, videoLang);
               bitmask |= 2;
               break;
            case 2:
               audioStream = (AudioStreamKind)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (KSerializer)((Lazy)serializers[2]).getValue(), audioStream);
               bitmask |= 4;
               break;
            case 3:
               audioLang = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, audioLang);
               bitmask |= 8;
               break;
            case 4:
               subtitleEnabled = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, subtitleEnabled);
               bitmask |= 16;
               break;
            case 5:
               subtitleType = (SubtitleKind)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer)((Lazy)serializers[5]).getValue(), subtitleType);
               bitmask |= 32;
               break;
            case 6:
               subtitleLang = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, subtitleLang);
               bitmask |= 64;
               break;
            case 7:
               playlist = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, playlist);
               bitmask |= 128;
               break;
            case 8:
               recommendation = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, recommendation);
               bitmask |= 256;
               break;
            case 9:
               forward = (SeekInterval)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (KSerializer)((Lazy)serializers[9]).getValue(), forward);
               bitmask |= 512;
               break;
            case 10:
               backward = (SeekInterval)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, (KSerializer)((Lazy)serializers[10]).getValue(), backward);
               bitmask |= 1024;
               break;
            default:
               // For an index outside 0 to 10, Checks.unknownElement is called; if it returns,
               // deserialize returns null without reaching endStructure.
               Checks.unknownElement(index);
               return null;
         }
      }

      // Reached only after -1, closing the structure before the object is built.
      compositeDecoder.endStructure(descriptor);
      // The bitmask is passed first, followed by the eleven values in descriptor order.
      return new SettingsStorage(bitmask, video, videoLang, audioStream, audioLang,
            subtitleEnabled, subtitleType, subtitleLang, playlist, recommendation, forward, backward);
   }

   /**
    * Returns one nullable serializer per element in descriptor index order; its length and order
    * must stay in step with the descriptor.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = SettingsStorage.cachedSerializers;
      return new KSerializer[] {
         SerializerUtils.nullable((KSerializer)((Lazy)serializers[0]).getValue()),
         SerializerUtils.nullable(StringSerializer.INSTANCE),
         SerializerUtils.nullable((KSerializer)((Lazy)serializers[2]).getValue()),
         SerializerUtils.nullable(StringSerializer.INSTANCE),
         SerializerUtils.nullable(BooleanSerializer.INSTANCE),
         SerializerUtils.nullable((KSerializer)((Lazy)serializers[5]).getValue()),
         SerializerUtils.nullable(StringSerializer.INSTANCE),
         SerializerUtils.nullable(BooleanSerializer.INSTANCE),
         SerializerUtils.nullable(BooleanSerializer.INSTANCE),
         SerializerUtils.nullable((KSerializer)((Lazy)serializers[9]).getValue()),
         SerializerUtils.nullable((KSerializer)((Lazy)serializers[10]).getValue())
      };
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // All eleven fields are read before the structure is opened, then written in index order 0
      // to 10.
      SettingsStorage self = (SettingsStorage) obj;
      SeekInterval backward = self.backwardInterval;
      SeekInterval forward = self.forwardInterval;
      Boolean recommendation = self.recommendationAutoplay;
      Boolean playlist = self.playlistAutoplay;
      String subtitleLang = self.subtitleLanguage;
      SubtitleKind subtitleType = self.subtitleType;
      Boolean subtitleEnabled = self.subtitleEnabled;
      String audioLang = self.audioLanguage;
      AudioStreamKind audioStreamKind = self.audioType;
      String videoLang = self.videoLanguage;
      StreamKind video = self.videoType;
      ValueDescriptor descriptor = SettingsStorageSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      Lazy[] serializers = SettingsStorage.cachedSerializers;
      // An element is written when it is non-null or when the encoder asks for defaults; otherwise
      // a null field is left out and decodes back as null with its bit unset.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || video != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (KSerializer)((Lazy)serializers[0]).getValue(), video);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || videoLang != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, videoLang);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || audioStreamKind != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 2, (KSerializer)((Lazy)serializers[2]).getValue(), audioStreamKind);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || audioLang != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, audioLang);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || subtitleEnabled != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, subtitleEnabled);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || subtitleType != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 5, (KSerializer)((Lazy)serializers[5]).getValue(), subtitleType);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || subtitleLang != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, subtitleLang);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || playlist != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, playlist);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || recommendation != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, recommendation);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || forward != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 9, (KSerializer)((Lazy)serializers[9]).getValue(), forward);
      }
      if (compositeEncoder.shouldEncodeElementDefault(descriptor) || backward != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 10, (KSerializer)((Lazy)serializers[10]).getValue(), backward);
      }

      // Closes the structure that every element above was written into.
      compositeEncoder.endStructure(descriptor);
   }
}
