package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for NotificationTopicSettingsRoute with two string fields. Field indices 0 and 1 must
 * match in the descriptor, childSerializers, read and write.
 */
public final class NotificationTopicSettingsRouteSerializer implements GeneratedSerializer {
    public static final NotificationTopicSettingsRouteSerializer INSTANCE;
    private static final ValueDescriptor descriptor;

    static {
        NotificationTopicSettingsRouteSerializer notificationTopicSettingsRouteSerializer = new NotificationTopicSettingsRouteSerializer();
        INSTANCE = notificationTopicSettingsRouteSerializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("de.dradefen.audiothek.settings.notifications.NotificationTopicSettingsRoute", notificationTopicSettingsRouteSerializer, 2);
        // false marks the element as required, not optional.
        descriptor2.addElement("topicId", false);
        descriptor2.addElement("topicTitle", false);
        descriptor = descriptor2;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object read(Decoder decoder) {
        ValueDescriptor valueDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(valueDescriptor);
        String topicId = null;
        boolean reading = true;
        // Bit mask of the fields that were read.
        int seen = 0;
        String topicTitle = null;
        while (reading) {
            int index = composite.decodeElementIndex(valueDescriptor);
            // -1 means no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    topicTitle = composite.decodeStringElement(valueDescriptor, 1);
                    seen |= 2;
                } else {
                    // Indices other than 0 or 1 go to Checks.unknownFieldIndex.
                    Checks.unknownFieldIndex(index);
                    return null;
                }
            } else {
                topicId = composite.decodeStringElement(valueDescriptor, 0);
                seen |= 1;
            }
        }
        composite.endStructure(valueDescriptor);
        return new NotificationTopicSettingsRoute(seen, topicId, topicTitle);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        NotificationTopicSettingsRoute self = (NotificationTopicSettingsRoute) value;
        ValueDescriptor valueDescriptor = descriptor;
        Encoder composite = encoder.beginStructure(valueDescriptor);
        // Both fields are always written, in index order.
        composite.encodeStringElement(valueDescriptor, 0, self.topicId);
        composite.encodeStringElement(valueDescriptor, 1, self.topicTitle);
        composite.endStructure(valueDescriptor);
    }
}
