/*
 * NotificationHelperConfig is an immutable pair of ints, an icon resource and a color. Two configs
 * are equal exactly when both ints match. The hash is iconRes times 31 plus color; for example, 5
 * and 2 give 157.
 */
package unnamed;

public final class NotificationHelperConfig {
    public final int notificationIconRes;
    public final int notificationColor;

    public NotificationHelperConfig(int notificationIconRes, int notificationColor) {
        this.notificationIconRes = notificationIconRes;
        this.notificationColor = notificationColor;
    }


    @Override
    public String toString() {
        // Each int is wrapped in a labelled form without resolving any resource; for example, 5
        // prints as DrawableResInt(value=5).
        String iconText = "DrawableResInt(value=" + this.notificationIconRes + ")";
        String colorText = "ColorResInt(value=" + this.notificationColor + ")";
        return "NotificationHelperConfig(notificationIconRes=" + iconText + ", notificationColor=" + colorText + ")";
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.notificationColor) + (Integer.hashCode(this.notificationIconRes) * 31);
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof NotificationHelperConfig)) {
            return false;
        }
        NotificationHelperConfig notificationHelperParams = (NotificationHelperConfig) otherObject;
        if (this.notificationIconRes == notificationHelperParams.notificationIconRes) {
            if (this.notificationColor == notificationHelperParams.notificationColor) {
                return true;
            }
        }
        return false;
    }
}
