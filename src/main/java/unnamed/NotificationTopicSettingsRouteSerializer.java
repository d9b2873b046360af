/*
 * kotlinx.serialization serializer for NotificationTopicSettingsRoute, used through the INSTANCE
 * singleton. The static block builds a descriptor with two non-optional string elements, topicId
 * at index 0 and topicTitle at index 1. deserialize reads elements in whatever order the decoder
 * gives them, records each one read in a bit mask, and passes that mask to the route constructor.
 * serialize always writes both fields in index order.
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

public final class NotificationTopicSettingsRouteSerializer implements GeneratedSerializer {
    public static final NotificationTopicSettingsRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NotificationTopicSettingsRouteSerializer notificationTopicSettingsRouteSerializer = new NotificationTopicSettingsRouteSerializer();
        INSTANCE = notificationTopicSettingsRouteSerializer;
        // Serial name is the route's fully qualified name with an element count of 2, and this
        // serializer is registered as its generator.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("de.dradefen.audiothek.settings.notifications.NotificationTopicSettingsRoute", notificationTopicSettingsRouteSerializer, 2);
        // The false flag marks the element as not optional.
        descriptor2.addElement("topicId", false);
        descriptor2.addElement("topicTitle", false);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor valueDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(valueDescriptor);
        String topicId = null;
        boolean reading = true;
        // Bit mask of the fields that were read.
        int seen = 0;
        String topicTitle = null;
        while (reading) {
            // Returns -1 when no elements remain, which ends the loop.
            int index = composite.decodeElementIndex(valueDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    topicTitle = composite.decodeStringElement(valueDescriptor, 1);
                    // Bit 1 stands for topicId and bit 2 for topicTitle, so reading both gives a
                    // mask of 3.
                    seen |= 2;
                } else {
                    // Indices other than 0 or 1 are unknown fields.
                    throw new UnknownFieldException(index);
                }
            } else {
                topicId = composite.decodeStringElement(valueDescriptor, 0);
                seen |= 1;
            }
        }
        // Must run after the loop to close the structure opened by beginStructure.
        composite.endStructure(valueDescriptor);
        // A field that never arrived stays null with its bit clear, e.g. reading only topicId
        // passes mask 1 and a null topicTitle.
        return new NotificationTopicSettingsRoute(seen, topicId, topicTitle);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order matches element indices 0 and 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NotificationTopicSettingsRoute self = (NotificationTopicSettingsRoute) value;
        SerialDescriptor valueDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(valueDescriptor);
        composite.encodeStringElement(valueDescriptor, 0, self.topicId);
        composite.encodeStringElement(valueDescriptor, 1, self.topicTitle);
        composite.endStructure(valueDescriptor);
    }
}
