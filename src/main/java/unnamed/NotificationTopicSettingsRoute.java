/*
 * Serializable navigation route identified by a topic id and title. equals and toString accept
 * null fields, while hashCode needs both to be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class NotificationTopicSettingsRoute {
    public static final NotificationTopicSettingsRouteCompanion Companion = new NotificationTopicSettingsRouteCompanion();
    public final String topicId;
    public final String topicTitle;

    public NotificationTopicSettingsRoute(int seen1, String topicId, String topicTitle) {
        // seen1 is a bit mask of the fields present in the input, and both low bits must be set.
        // E.g. seen1 = 1 gives 1 & 3 = 1, so a missing-field error is raised against the
        // serializer's descriptor.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, NotificationTopicSettingsRouteSerializer.INSTANCE.getDescriptor());
            // Ends the branch for the compiler; the helper call above throws first.
            throw null;
        }
        this.topicId = topicId;
        this.topicTitle = topicTitle;
    }

    /**
     * Direct constructor for code, with no presence check.
     */
    public NotificationTopicSettingsRoute(String topicId, String topicTitle) {
        this.topicId = topicId;
        this.topicTitle = topicTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationTopicSettingsRoute)) {
            return false;
        }
        NotificationTopicSettingsRoute route = (NotificationTopicSettingsRoute) other;
        if (!Intrinsics.areEqual(this.topicId, route.topicId)) return false;
        if (!Intrinsics.areEqual(this.topicTitle, route.topicTitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.topicId.hashCode();
        result = (result * 31) + this.topicTitle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NotificationTopicSettingsRoute(topicId=" + this.topicId + ", topicTitle=" + this.topicTitle + ")";
    }
}
