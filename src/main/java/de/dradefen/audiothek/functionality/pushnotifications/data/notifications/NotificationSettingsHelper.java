/*
 * Tracks whether the app may post notifications and which of its notification channels are
 * enabled, and creates publisher channels in one shared group. Two state flows hold the current
 * readings. The constructor seeds them and each process resume refreshes them, and
 * getNotificationSettingsState combines them into one NotificationSettingsState stream.
 * createChannel writes to the system but does not touch the flows, so a new channel shows up in
 * the state only after the next resume.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationChannelGroupCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.NotificationSettingsState;

public final class NotificationSettingsHelper {

    public final Context context;

    /**
     * Its id must match the literal group id that createChannel gives each channel, or channels
     * would name a group that was never created.
     */
    public final NotificationChannelGroupCompat channelGroup;

    public final MutableStateFlow channelStates;

    public final MutableStateFlow notificationsEnabled;

    public NotificationSettingsHelper(Context context) {
        this.context = context;
        NotificationChannelGroupCompat groupInfo = new NotificationChannelGroupCompat.Builder("publisherCategories")
                .setName(context.getString(R.string.publisher_push_topic_channel_group_name))
                .build();
        this.channelGroup = groupInfo;
        this.channelStates = StateFlowKt.MutableStateFlow(buildChannelStates());
        this.notificationsEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(NotificationManagerCompat.from(context).areNotificationsEnabled()));
        // On every resume of the app, the notification permission and per-channel states are re-read
        // and pushed into the two flows, so changes made outside the app show up.
        DefaultLifecycleObserver listener = new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                notificationsEnabled.setValue(NotificationManagerCompat.from(context).areNotificationsEnabled());
                channelStates.setValue(buildChannelStates());
            }
        };
        // ProcessLifecycleOwner's lifecycle accepts observers only on the main thread, so this
        // constructor must run there.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(listener);
    }

    // Maps each notification channel id to whether the channel is enabled
    public final LinkedHashMap buildChannelStates() {
        NotificationManagerCompat notificationManagerWrapper = NotificationManagerCompat.from(this.context);
        Iterable channels = notificationManagerWrapper.getNotificationChannelsCompat();
        // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise;
        // mapCapacity turns n into about n / 0.75 + 1. For example, 3 channels give 5, which the
        // floor below raises to 16, while 20 channels give 27.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channels, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            NotificationChannelCompat channelConfig = (NotificationChannelCompat) it.next();
            // Importance above 0 counts as enabled, so a channel the user blocked has importance 0
            // and maps to false. A repeated id overwrites the earlier entry, and insertion order
            // follows the channel list.
            Pair pair = new Pair(channelConfig.getId(), Boolean.valueOf(channelConfig.getImportance() > 0));
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    public final Flow<NotificationSettingsState> getNotificationSettingsState() {
        // StateFlow skips a value equal to the current one, so a resume that re-reads the same map
        // and flag emits nothing; a change in either source yields a new state built from the
        // latest of both.
        return FlowKt.combine(this.notificationsEnabled, this.channelStates,
                (enabled, settings, continuation) -> new NotificationSettingsState((java.util.Map<String, Boolean>) settings, (Boolean) enabled));
    }

    public final String createChannel(String id, String name) {
        NotificationChannelGroup group;
        NotificationManagerCompat notificationManagerWrapper = NotificationManagerCompat.from(this.context);
        int i = Build.VERSION.SDK_INT;
        NotificationChannelGroupCompat channelGroup = this.channelGroup;
        // Channels and channel groups exist only from API 26, so on older versions nothing is
        // created and the id is still returned.
        if (i < 26) {
            group = null;
        } else {
            group = new NotificationChannelGroup(channelGroup.getId(), channelGroup.getName());
            if (i >= 28) {
                group.setDescription(null);
            }
        }
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (i >= 26) {
            notificationManager.createNotificationChannelGroup(group);
        }
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes AUDIO_ATTRIBUTES_DEFAULT = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        int i2 = Build.VERSION.SDK_INT;
        NotificationChannel notificationChannel = null;
        if (i2 >= 26) {
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Android keeps the
            // user-changed settings of an existing channel with the same id, so repeating this
            // call does not reset what the user changed.
            notificationChannel = new NotificationChannel(id, name, 3);
            notificationChannel.setDescription(null);
            notificationChannel.setGroup("publisherCategories");
            notificationChannel.setShowBadge(true);
            notificationChannel.setSound(uri, AUDIO_ATTRIBUTES_DEFAULT);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(0);
            notificationChannel.setVibrationPattern(null);
            notificationChannel.enableVibration(false);
        }
        if (i2 >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return id;
    }
}
