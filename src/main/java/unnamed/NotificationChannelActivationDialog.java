/*
 * Dialog request carrying one notification channel id. Equality and hash code depend on that id
 * alone, so two requests for the same channel are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelActivationDialog implements DialogRequest {
    public final String notificationChannelId;

    public NotificationChannelActivationDialog(String str) {
        this.notificationChannelId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationChannelActivationDialog)) {
            return false;
        }
        return Intrinsics.areEqual(this.notificationChannelId, ((NotificationChannelActivationDialog) obj).notificationChannelId);
    }

    @Override
    public final int hashCode() {
        // The id must not be null here, because hashCode calls it directly, unlike equals, which
        // compares through areEqual.
        return this.notificationChannelId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("NotificationChannelActivationDialog(notificationChannelId=", this.notificationChannelId, ")");
    }
}
