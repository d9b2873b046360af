/*
 * kotlinx.serialization serializer for ContentEventActionEvent, written as a three-element
 * structure of a type string, a mediaId and an action. The single INSTANCE and its descriptor are
 * built once in the static initializer. serialize writes the elements in index order. deserialize
 * accepts them in whatever order the decoder reports and records which ones arrived in a bitmask
 * that goes to the event's constructor. The action's serializer is fetched lazily from slot 2 of
 * ContentEventActionEvent.lazySerializers, while mediaId always uses ContentMediaIdSerializer.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.ContentEvent$Action;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class ContentEventActionSerializer implements GeneratedSerializer {
    public static final ContentEventActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContentEventActionSerializer contentEventActionSerializer = new ContentEventActionSerializer();
        INSTANCE = contentEventActionSerializer;
        // The element count of 3 has to match the addElement calls below, and their order fixes
        // indices 0, 1 and 2 used by serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.ContentEvent.ActionEvent", contentEventActionSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("mediaId", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ContentEventActionEvent.lazySerializers;
        // The array order mirrors the element indices: the string serializer, the media id
        // serializer, then the lazily resolved action serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, ContentMediaIdSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor valueDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        Lazy[] lazyArr = ContentEventActionEvent.lazySerializers;
        String str = null;
        ContentMediaId contentMediaId = null;
        ContentEvent$Action contentEvent$Action = null;
        boolean z = true;
        // Presence mask with bit 1 for type, 2 for mediaId and 4 for action. For example, input
        // holding only type and action yields 1 | 4 = 5.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(valueDescriptor);
            // -1 is the decoder's end-of-structure marker, which stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(valueDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                contentMediaId = (ContentMediaId) beginStructure.decodeSerializableElement(valueDescriptor, 1, ContentMediaIdSerializer.INSTANCE, contentMediaId);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index outside 0..2 goes to Checks.unknownIndex. If that call returns,
                // deserialize returns null without calling endStructure.
                Checks.unknownIndex(decodeElementIndex);
                return null;
            } else {
                contentEvent$Action = (ContentEvent$Action) beginStructure.decodeSerializableElement(valueDescriptor, 2, (KSerializer) lazyArr[2].getValue(), contentEvent$Action);
                i |= 4;
            }
        }
        beginStructure.endStructure(valueDescriptor);
        // Fields that never arrived are still null here, and the mask passed alongside them
        // records which ones were decoded.
        return new ContentEventActionEvent(i, str, contentMediaId, contentEvent$Action);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContentEventActionEvent value = (ContentEventActionEvent) obj;
        SerialDescriptor valueDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        beginStructure.encodeStringElement(valueDescriptor, 0, value.type);
        Lazy[] lazyArr = ContentEventActionEvent.lazySerializers;
        beginStructure.encodeSerializableElement(valueDescriptor, 1, ContentMediaIdSerializer.INSTANCE, value.mediaId);
        beginStructure.encodeSerializableElement(valueDescriptor, 2, (KSerializer) lazyArr[2].getValue(), value.action);
        beginStructure.endStructure(valueDescriptor);
    }
}
