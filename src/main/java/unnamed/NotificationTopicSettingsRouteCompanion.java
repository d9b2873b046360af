package unnamed;

import kotlinx.serialization.KSerializer;

/** NotificationTopicSettingsRoute's companion: its serializer, as kotlinx.serialization looks it up. */
public final class NotificationTopicSettingsRouteCompanion {
    public final KSerializer serializer() {
        return NotificationTopicSettingsRouteSerializer.INSTANCE;
    }
}
