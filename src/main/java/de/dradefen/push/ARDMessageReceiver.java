/*
 * Receives push messages and new push tokens through one shared instance, logs each, and passes it
 * on to an ARDMessageReceiverImpl built from objects held by the push service locator.
 */
package de.dradefen.push;

import android.content.Context;

import de.dradefen.push.usecase.DefaultNotificationChannelSetup;
import de.dradefen.push.usecase.ShowNotification;
import de.dradefen.push.usecase.TrackMessageDelivered;

import unnamed.PushServiceLocator;
import unnamed.PushLogger;
import unnamed.PushPayload;
import unnamed.PushLoggerHolder;

public final class ARDMessageReceiver {
    public static final ARDMessageReceiver INSTANCE = new ARDMessageReceiver();
    public final ARDMessageReceiverImpl impl;

    public ARDMessageReceiver() {
        // Reads the locator's fields once, when INSTANCE is created at class initialization, so
        // values assigned to them later are not picked up; one notificationHelper is shared by
        // notification display, channel setup and the receiver implementation.
        impl = new ARDMessageReceiverImpl(
                PushServiceLocator.scope,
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
        final PushLogger logger = PushLoggerHolder.logger;
        final StringBuilder sb = new StringBuilder();
        sb.append("Received push message: ");
        // The payload is logged through its string form before being handed on.
        sb.append(payload);
        logger.logInfo(sb.toString());
        final ARDMessageReceiverImpl impl = this.impl;
        impl.onMessageReceived(context, payload);
    }

    public final void onNewToken(final Context context, final String token) {
        // A null token fails here before anything is logged.
        token.getClass();
        PushLoggerHolder.logger.logDebug("Received a new pushToken: ".concat(token));
        this.impl.onNewToken(context, token);
    }
}
