/*
 * Holds a notification id, the Notification and a foreground service type in final public fields,
 * with equality and hashing over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {

    public final int mNotificationId;
    public final Notification mNotification;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so the exact-class check matches only another ForegroundInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForegroundInfo that = (ForegroundInfo) o;
        if (mNotificationId != that.mNotificationId) {
            return false;
        }
        if (mForegroundServiceType != that.mForegroundServiceType) {
            return false;
        }
        // mNotification must be non-null both here and in hashCode, since both call methods on it.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public int hashCode() {
        // Uses a multiplier of 31. For example, id 7, type 1 and notification hash h give (7·31 +
        // 1)·31 + h = 6758 + h.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + mNotificationId
                + ", mForegroundServiceType=" + mForegroundServiceType
                + ", mNotification=" + mNotification
                + '}';
    }
}
