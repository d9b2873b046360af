package de.dradefen.push;

import android.content.Context;

import de.dradefen.push.usecase.DefaultNotificationChannelSetup;
import de.dradefen.push.usecase.ShowNotification;
import de.dradefen.push.usecase.TrackMessageDelivered;

import unnamed.PayloadMapper;
import unnamed.PushServiceLocator;
import unnamed.MultiTypeMapper;
import unnamed.PushPayload;
import kotlinx.coroutines.BuildersKt;
import unnamed.PushLoggerHolder;

/**
 * A process-wide singleton whose dependencies are read from PushServiceLocator once, when the
 * class initializes, and then kept.
 */
public final class ARDMessageReceiver {
    public static final ARDMessageReceiver INSTANCE = new ARDMessageReceiver();
    public final PushMessageTracker impl;

    public ARDMessageReceiver() {
        // The same notificationHelper instance is shared by the tracker, the notification display
        // and the channel setup.
        impl = new PushMessageTracker(
                PushServiceLocator.scope,
                new PayloadMapper((byte) 20),
                new ShowNotification(
                        PushServiceLocator.notificationHelper,
                        new DefaultNotificationChannelSetup(PushServiceLocator.notificationHelper, PushServiceLocator.channelSettings)
                ),
                PushServiceLocator.pushImpl,
                PushServiceLocator.notificationHelper,
                new TrackMessageDelivered(PushServiceLocator.trackingClient)
        );
    }

    public final void onMessageReceived(final Context context, final PushPayload payload) {
        final MultiTypeMapper logger = PushLoggerHolder.logger;
        final StringBuilder sb = new StringBuilder();
        sb.append("Received push message: ");
        sb.append(payload);
        // The payload is logged through its string form before any processing.
        MultiTypeMapper.logInfo(sb.toString());
        final PushMessageTracker impl = this.impl;
        // Handling runs asynchronously in the tracker's scope, so this returns before the
        // notification is shown or tracked.
        BuildersKt.launch$default(impl.scope, null, null, new ARDMessageReceiverImpl$onMessageReceived$1(impl, payload, context, null), 3, null);
    }

    public final void onNewToken(final Context context, final String token) {
        // A null token throws before anything is logged or launched.
        token.getClass();
        MultiTypeMapper.logDebug(PushLoggerHolder.logger, "Received a new pushToken: ".concat(token));
        final PushMessageTracker impl = this.impl;
        BuildersKt.launch$default(impl.scope, null, null, new ARDMessageReceiverImpl$onNewToken$1(impl, context, token, null), 3, null);
    }
}
