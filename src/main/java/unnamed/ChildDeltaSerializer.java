/*
 * A kotlinx.serialization serializer for ChildDelta under the display list's child delta serial
 * name. Decoding accepts the two elements in any order and records each one seen in a bit mask. It
 * throws a missing-field exception unless both are present. Encoding writes ids, then nodes. The
 * element serializers are built lazily and shared across calls.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer for ChildDelta: ids and nodes, both required, as arrays. */
public final class ChildDeltaSerializer implements GeneratedSerializer<ChildDelta> {
    /**
     * The single shared instance is also handed to the descriptor, which reaches the child
     * serializers through it.
     */
    public static final ChildDeltaSerializer INSTANCE = new ChildDeltaSerializer();
    // The array serializers of SerializerFactoryLambda's selectors 19 (ids) and 20 (nodes).
    static final Lazy ids = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 19));
    /**
     * PUBLICATION mode lets concurrent first uses each build a serializer without locking, but
     * only one is kept.
     */
    static final Lazy nodes = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 20));
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.displayList.DisplayNodeChildDelta", INSTANCE, 2);
        // The false flag marks the element as required, matching the mask check in deserialize.
        descriptor.addElement("ids", false);
        descriptor.addElement("nodes", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ids.getValue(), (KSerializer) nodes.getValue()};
    }

    @Override
    public final ChildDelta deserialize(Decoder decoder) {
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        String[] idList = null;
        InputEventReporter[] nodeList = null;
        int seen = 0;
        // decodeElementIndex returns -1 when the structure has no more elements.
        for (int idx = dec.decodeElementIndex(descriptor); idx != -1; idx = dec.decodeElementIndex(descriptor)) {
            if (idx == 0) {
                idList = (String[]) dec.decodeSerializableElement(descriptor, 0, (KSerializer) ids.getValue(), idList);
                // Bit 1 records ids and bit 2 records nodes, so a complete structure ends with 3.
                seen |= 1;
            } else if (idx == 1) {
                nodeList = (InputEventReporter[]) dec.decodeSerializableElement(descriptor, 1, (KSerializer) nodes.getValue(), nodeList);
                seen |= 2;
            } else {
                throw new UnknownFieldException(idx);
            }
        }
        dec.endStructure(descriptor);
        // For example, input with only ids leaves seen at 1, so the exception reports nodes as
        // missing.
        if (seen != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        return new ChildDelta(idList, nodeList);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, ChildDelta value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeSerializableElement(descriptor, 0, (KSerializer) ids.getValue(), value.ids);
        out.encodeSerializableElement(descriptor, 1, (KSerializer) nodes.getValue(), value.nodes);
        out.endStructure(descriptor);
    }
}
