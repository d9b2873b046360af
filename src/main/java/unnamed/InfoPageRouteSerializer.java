/*
 * Serializes and deserializes InfoPageRoute as a structure with one required element,
 * infoPageType. That element's serializer comes lazily from InfoPageRoute.childSerializers. The
 * static initializer creates the descriptor and the singleton together. serialize, deserialize and
 * childSerializers all use that same descriptor and slot 0 of the lazy array.
 */
package unnamed;

import de.dradefen.apps.ui.info.pages.common.InfoPageType;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class InfoPageRouteSerializer implements GeneratedSerializer {
   public static final InfoPageRouteSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      InfoPageRouteSerializer instance = new InfoPageRouteSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.dradefen.apps.ui.info.pages.common.InfoPageRoute", instance, 1);
      // false marks the element as not optional in the descriptor.
      serialDescriptor.addElement("infoPageType", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = InfoPageRoute.childSerializers;
      boolean reading = true;
      int seenMask = 0;
      InfoPageType infoPageType = null;

      // Reads elements until the decoder reports the end of the structure (-1).
      while (reading) {
         // Only 0 is a valid element index; any value other than -1 and 0 aborts with
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previous value is passed back in, so a repeated element replaces it. Bit value 1
            // of seenMask records that the element was read, and the mask is handed to the
            // InfoPageRoute constructor.
            infoPageType = (InfoPageType) composite.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), infoPageType);
            seenMask |= 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      return new InfoPageRoute(seenMask, infoPageType);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer) InfoPageRoute.childSerializers[0].getValue()};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      InfoPageRoute route = (InfoPageRoute) value;
      // Rejects a null route with NullPointerException before any output is started.
      route.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, (KSerializer) InfoPageRoute.childSerializers[0].getValue(), route.infoPageType);
      composite.endStructure(desc);
   }
}
