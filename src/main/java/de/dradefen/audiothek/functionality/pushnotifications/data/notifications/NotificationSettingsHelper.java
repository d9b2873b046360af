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

import kotlinx.coroutines.flow.a0;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.collections.CollectionsKt;
import unnamed.CounterSet;
import unnamed.NotificationChannelHelper;
import unnamed.NotificationManagerApi;
import unnamed.NotificationSettingsProvider;
import unnamed.PlatformUtils;
import unnamed.ResumeHandler;
import unnamed.Tracker;
import unnamed.w82;

/**
 * Publishes the app-wide notification switch and each channel's enabled state as flows, and
 * creates publisher channels.
 */
public final class NotificationSettingsHelper implements NotificationSettingsProvider {

    public final Context context;

    public final CounterSet channelGroup;

    public final MutableStateFlow channelStates;

    public final MutableStateFlow notificationsEnabled;

    public NotificationSettingsHelper(Context context) {
        this.context = context;
        CounterSet groupInfo = new CounterSet((byte) 13, false);
        // The group starts with no channels and takes its name from the localized string.
        groupInfo.items = Collections.EMPTY_LIST;
        groupInfo.groupName = context.getString(R.string.publisher_push_topic_channel_group_name);
        this.channelGroup = groupInfo;
        // Both flows start from a snapshot taken here; only the listener registered below can
        // bring newer values.
        this.channelStates = w82.v(buildChannelStates());
        this.notificationsEnabled = w82.v(Boolean.valueOf(new NotificationManagerCompat(context).notificationManager.areNotificationsEnabled()));
        ResumeHandler listener = new ResumeHandler(this, (byte) 2);
        Tracker.instance.registry.addListener(listener);
    }

    // Maps each notification channel id to whether the channel is enabled
    public final LinkedHashMap buildChannelStates() {
        NotificationManagerCompat notificationManagerWrapper = new NotificationManagerCompat(this.context);
        Iterable channels = notificationManagerWrapper.getChannels();
        int capacity = kotlin.collections.b.Z(CollectionsKt.collectionSizeOrDefault(channels, 10));
        // Never below 16, the default LinkedHashMap capacity, so short channel lists use the
        // floor.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            NotificationChannelCompat channelConfig = (NotificationChannelCompat) it.next();
            // An importance of 0 or less counts as disabled, which is how a channel the user
            // turned off appears. A repeated id keeps the last value, and keys follow channel
            // order.
            Pair pair = new Pair(channelConfig.id, Boolean.valueOf(channelConfig.importance > 0));
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    public final a0 getNotificationSettingsState() {
        // Emits a combined value each time the app-wide switch or the channel map changes.
        return new a0(this.notificationsEnabled, this.channelStates, new NotificationSettingsHelperImpl$getNotificationSettingsState$1(null));
    }

    /**
     * Returns the id it was given. Below API 26 there are no channels, so nothing is created.
     * Android only updates the name of a channel that already exists and keeps the user's
     * settings.
     */
    public final String createChannel(String id, String name) {
        NotificationChannelGroup group;
        NotificationManagerCompat notificationManagerWrapper = new NotificationManagerCompat(this.context);
        int i = Build.VERSION.SDK_INT;
        CounterSet channelGroup = this.channelGroup;
        if (i < 26) {
            group = null;
        } else {
            group = NotificationManagerApi.createGroup((String) channelGroup.groupName);
            if (i >= 28) {
                // Group descriptions exist only from API 28 on.
                PlatformUtils.clearGroupDescription(group);
            }
        }
        NotificationManager notificationManager = notificationManagerWrapper.notificationManager;
        if (i >= 26) {
            NotificationManagerApi.createNotificationChannelGroup(notificationManager, group);
        }
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes AUDIO_ATTRIBUTES_DEFAULT = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        int i2 = Build.VERSION.SDK_INT;
        NotificationChannel notificationChannel = null;
        if (i2 >= 26) {
            notificationChannel = NotificationChannelHelper.create(3, name, id);
            NotificationChannelHelper.setDescription(notificationChannel, null);
            // Channels join the "publisherCategories" group, so a group with that id must exist
            // for them to show under it.
            NotificationChannelHelper.setGroup(notificationChannel, "publisherCategories");
            NotificationChannelHelper.setShowBadge(notificationChannel, true);
            NotificationChannelHelper.setSound(notificationChannel, uri, AUDIO_ATTRIBUTES_DEFAULT);
            // The channel plays the default sound and shows a badge, but has no lights or
            // vibration.
            NotificationChannelHelper.enableLights(notificationChannel, false);
            NotificationChannelHelper.setLightColor(notificationChannel, 0);
            NotificationChannelHelper.setVibrationPattern(notificationChannel, null);
            NotificationChannelHelper.enableVibration(notificationChannel, false);
        }
        if (i2 >= 26) {
            NotificationManagerApi.createNotificationChannel(notificationManager, notificationChannel);
        }
        return id;
    }
}
