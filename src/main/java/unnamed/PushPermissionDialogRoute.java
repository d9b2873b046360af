/*
 * A serializable route that carries a notification channel id. The generated constructor checks
 * the decoded-fields mask before storing the id, and equality, hash and string form use only that
 * id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class PushPermissionDialogRoute {
    /**
     * The Companion gives access to this route's serializer.
     */
    public static final PushPermissionDialogRouteCompanion Companion = new PushPermissionDialogRouteCompanion();
    public final String notificationChannelId;

    /**
     * seen is the mask of decoded fields, and bit 1 stands for notificationChannelId. If that bit
     * is clear, throwMissingFieldException is called with the serializer's descriptor. For
     * example, seen=0 fails and seen=1 stores id.
     */
    public PushPermissionDialogRoute(int seen, String id) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PushPermissionDialogRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.notificationChannelId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushPermissionDialogRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationChannelId, ((PushPermissionDialogRoute) obj).notificationChannelId)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only the id's hash, in line with equals.
     */
    public final int hashCode() {
        return this.notificationChannelId.hashCode();
    }

    /**
     * Produces "PushPermissionDialogRoute(notificationChannelId=<id>)".
     */
    public final String toString() {
        return StringFormatter.format("PushPermissionDialogRoute(notificationChannelId=", this.notificationChannelId, ")");
    }
}
