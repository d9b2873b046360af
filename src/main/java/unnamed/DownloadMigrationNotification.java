/*
 * Builds a progress notification titled by the download-migration header string, on the helper's
 * default channel with its configured icon and colour.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.R;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import kotlin.math.MathKt;

public final class DownloadMigrationNotification implements ProgressNotificationFactory {

    public final NotificationHelper data;

    public DownloadMigrationNotification(NotificationHelper data) {
        // Fails fast with NullPointerException on a null helper.
        data.getClass();
        this.data = data;
    }

    public final Notification buildProgressNotification(float progress) {
        // Requires the concrete helper implementation; any other NotificationHelper fails this
        // cast with ClassCastException.
        de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl helper = (de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl) this.data;

        Context context = helper.context;

        NotificationChannelCompat channel = helper.createDefaultChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel.getId());

        String title = context.getString(R.string.notification_download_migration_header);
        builder.setContentTitle(title);
        NotificationHelperConfig resources = helper.resources;
        int icon = resources.notificationIconRes;
        builder.setSmallIcon(icon);
        builder.setColor(resources.notificationColor);
        // progress is a fraction of one: 0.456 becomes 45.6 and rounds to 46, out of a fixed
        // maximum of 100, shown as a determinate bar.
        int rounded = MathKt.roundToInt(progress * 100.0F);
        builder.setProgress(100, rounded, false);
        Notification result = builder.build();
        result.getClass();

        return result;
    }
}
