/*
 * Turns the navigation route PushPermissionDialogRoute into and out of a structure with one string
 * element, notificationChannelId. The single INSTANCE owns one descriptor built in the static
 * block. Both deserialize and serialize open and close a structure on that descriptor, and
 * childSerializers tells the format that element 0 is a string.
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

/** PushPermissionDialogRoute's serializer: its one element, notificationChannelId. */
public final class PushPermissionDialogRouteSerializer implements GeneratedSerializer {
    public static final PushPermissionDialogRouteSerializer INSTANCE = new PushPermissionDialogRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in text order, so INSTANCE is already assigned when it is passed
        // here as the descriptor's serializer; the last argument says the structure has exactly
        // one element.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.PushPermissionDialogRoute", INSTANCE, 1);
        // The false marks the element as not optional.
        serialDescriptor.addElement("notificationChannelId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 0 records that notificationChannelId was read. The mask goes to the route's
        // constructor with the value, so an absent key arrives as mask 0 with a null id.
        int seen = 0;
        String id = null;
        // Reads elements until the decoder returns -1, its end marker; an empty structure skips
        // the loop.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            // Only element 0 exists, so any other index, for example 1, aborts decoding.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // A repeated key overwrites id, so the last value wins.
            id = composite.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        composite.endStructure(descriptor);
        return new PushPermissionDialogRoute(seen, id);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The value must be a PushPermissionDialogRoute, or the cast throws ClassCastException.
        composite.encodeStringElement(descriptor, 0, ((PushPermissionDialogRoute) value).notificationChannelId);
        composite.endStructure(descriptor);
    }
}
