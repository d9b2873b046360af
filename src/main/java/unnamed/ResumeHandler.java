/*
 * Lifecycle resume observer whose action is chosen by kind. Kind 0 schedules an EmojiLoadTask and
 * passes itself to the callback's onDetach, and kind 1 notifies a visibility-tracking node. Any
 * other kind refreshes a notification settings helper's two state flows from the system.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.LinkedHashMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.app.NotificationManagerCompat;

public final class ResumeHandler implements LifecycleStateObserver {

    public final byte kind;
    public final Object target;

    public ResumeHandler(EmojiCompatInitializer initializer, LifecycleCallback lifecycleCallback) {
        kind = 0;
        target = lifecycleCallback;
    }

    public ResumeHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                Looper looper = Looper.getMainLooper();
                // Handler.createAsync exists from API 28, so older versions fall back to a plain
                // Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(looper) : new Handler(looper);

                // Posts the task to run 500 ms after this resume.
                handler.postDelayed(new EmojiLoadTask((byte) 0), 500L);
                ((LifecycleCallback) target).onDetach(this);
                return;
            }
            case 1: {
                ((VisibilityTrackingNode) target).notifyIfVisible();
                return;
            }
            default: {
                de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper helper = (de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper) target;
                kotlinx.coroutines.flow.MutableStateFlow notificationsEnabled = helper.notificationsEnabled;
                Context context = helper.context;
                // Both values are read again on every resume, so each resume reflects the current
                // system notification settings.
                NotificationManager notificationManager = new NotificationManagerCompat(context).notificationManager;
                Boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
                notificationsEnabled.getClass();
                // The fresh enabled flag and the rebuilt channel map are each handed to their
                // flow's m with a null first argument.
                notificationsEnabled.m(null, areNotificationsEnabled);

                kotlinx.coroutines.flow.MutableStateFlow channelStates = helper.channelStates;
                LinkedHashMap channelStatesMap = helper.buildChannelStates();
                channelStates.getClass();
                channelStates.m(null, channelStatesMap);
            }
        }
    }
}
