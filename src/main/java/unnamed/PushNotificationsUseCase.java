package unnamed;

/**
 * Gives its user the push notification repository. kind is the use it serves: 1 sets push
 * notifications up, 3 tracks an opened notification.
 */
public final class PushNotificationsUseCase {
    public final PushNotificationRepository pushNotifications;
    public final byte kind;

    public PushNotificationsUseCase(PushNotificationRepository pushNotifications, byte kind) {
        this.pushNotifications = pushNotifications;
        this.kind = kind;
    }
}
