/*
 * Converts a DisplayNodeChildDeltaUpdate to and from kotlinx.serialization's structured form. A
 * three-element descriptor names listId, nodeId and delta, and childSerializers gives each element
 * its serializer. deserialize reads the elements in whatever order the decoder yields them, and
 * serialize writes all three in index order. DisplayNodeChildDeltaParser decodes the page's
 * payload with the singleton INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for DisplayNodeChildDeltaUpdate: listId, nodeId and delta, all required. */
public final class DeltaUpdateSerializer implements GeneratedSerializer<DisplayNodeChildDeltaUpdate> {
    public static final DeltaUpdateSerializer INSTANCE = new DeltaUpdateSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements are added in index order, so listId is 0, nodeId 1 and delta 2; the count of 3
        // given here must equal the number added below.
        descriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.displayList.DisplayNodeChildDeltaUpdate", INSTANCE, 3);
        descriptor.addElement("listId", false);
        descriptor.addElement("nodeId", false);
        descriptor.addElement("delta", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ChildDeltaSerializer.INSTANCE};
    }

    @Override
    public final DisplayNodeChildDeltaUpdate deserialize(Decoder decoder) {
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        String listId = null;
        String nodeId = null;
        ChildDelta delta = null;
        // Bit mask of the elements read: listId sets 1, nodeId 2 and delta 4, so a payload holding
        // all three gives 7. The mask goes to the constructor together with the values.
        int seen = 0;
        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure has no
        // more elements, which ends the loop.
        for (int idx = dec.decodeElementIndex(descriptor); idx != -1; idx = dec.decodeElementIndex(descriptor)) {
            if (idx == 0) {
                listId = dec.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (idx == 1) {
                nodeId = dec.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (idx == 2) {
                delta = (ChildDelta) dec.decodeSerializableElement(descriptor, 2, ChildDeltaSerializer.INSTANCE, delta);
                seen |= 4;
            } else {
                throw new UnknownFieldException(idx);
            }
        }
        dec.endStructure(descriptor);
        return new DisplayNodeChildDeltaUpdate(seen, listId, nodeId, delta);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, DisplayNodeChildDeltaUpdate value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, value.listId);
        out.encodeStringElement(descriptor, 1, value.nodeId);
        out.encodeSerializableElement(descriptor, 2, ChildDeltaSerializer.INSTANCE, value.delta);
        out.endStructure(descriptor);
    }
}
