/*
 * Supplies the Cast framework's options from the player manager's PlayerConfig. Only the receiver
 * application id and whether the receiver stops when a session ends come from that config; every
 * other value is fixed here. Media options name the stock MediaIntentReceiver and carry
 * notification options built by createNotificationOptions. hasServices is a standalone static
 * check that getCastOptions does not use.
 */
package de.br.audioplayer.cast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.internal.cast.zzdn;

import config.PlayerConfig;

import de.br.audioplayer.AudioPlayerManager;

import java.util.ArrayList;
import java.util.List;

import s7.f_2;
import s7.i_2;

import z7.c_2;

public class CastOptionsProvider implements f_2 {

    @Override
    public CastOptions getCastOptions(Context context) {

        // Getting the manager singleton here means building Cast options depends on the audio
        // player's configuration being available.
        PlayerConfig config = AudioPlayerManager.getInstance(context).getConfig();

        zzdn mediaOptionsHolder = zzdn.b(new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                null, null, createNotificationOptions(), false, true));
        Object mediaOptions;
        // When the holder is null, the same CastMediaOptions are built directly instead.
        if (mediaOptionsHolder != null) {
            mediaOptions = mediaOptionsHolder.a();
        } else {
            mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                    null, null, createNotificationOptions(), false, true);
        }

        // The arguments are positional, so their order must match the CastOptions constructor; the
        // two empty lists are fresh each call.
        return new CastOptions(
                config.receiverApplicationId,
                new ArrayList<>(),
                config.stopReceiverWhenEndingSession,
                new LaunchOptions(),
                true,
                (CastMediaOptions) mediaOptions,
                true,
                0.05f,
                        false,
                false,
                false,
                new ArrayList<>()
                );
    }

    @Override
    public List<i_2> getAdditionalSessionProviders(Context context) {
        // Returns null instead of a list, so no extra session providers are supplied.
        return null;
    }

    private static NotificationOptions createNotificationOptions() {
        // Every icon and label argument comes from a fixed resource-name string, and since all are
        // positional, adding or reordering one shifts all that follow.
        return new NotificationOptions(NotificationOptions.P, NotificationOptions.Q, 10000L, null,
                NotificationOptions.a_2.a("smallIconDrawableResId"),
                NotificationOptions.a_2.a("stopLiveStreamDrawableResId"),
                NotificationOptions.a_2.a("pauseDrawableResId"),
                NotificationOptions.a_2.a("playDrawableResId"),
                NotificationOptions.a_2.a("skipNextDrawableResId"),
                NotificationOptions.a_2.a("skipPrevDrawableResId"),
                NotificationOptions.a_2.a("forwardDrawableResId"),
                NotificationOptions.a_2.a("forward10DrawableResId"),
                NotificationOptions.a_2.a("forward30DrawableResId"),
                NotificationOptions.a_2.a("rewindDrawableResId"),
                NotificationOptions.a_2.a("rewind10DrawableResId"),
                NotificationOptions.a_2.a("rewind30DrawableResId"),
                NotificationOptions.a_2.a("disconnectDrawableResId"),
                NotificationOptions.a_2.a("notificationImageSizeDimenResId"),
                NotificationOptions.a_2.a("castingToDeviceStringResId"),
                NotificationOptions.a_2.a("stopLiveStreamStringResId"),
                NotificationOptions.a_2.a("pauseStringResId"),
                NotificationOptions.a_2.a("playStringResId"),
                NotificationOptions.a_2.a("skipNextStringResId"),
                NotificationOptions.a_2.a("skipPrevStringResId"),
                NotificationOptions.a_2.a("forwardStringResId"),
                NotificationOptions.a_2.a("forward10StringResId"),
                NotificationOptions.a_2.a("forward30StringResId"),
                NotificationOptions.a_2.a("rewindStringResId"),
                NotificationOptions.a_2.a("rewind10StringResId"),
                NotificationOptions.a_2.a("rewind30StringResId"),
                NotificationOptions.a_2.a("disconnectStringResId"),
                null);
    }

    /**
     * Checks if the required Google Play services are available.
     */
    public static boolean hasServices(Context context) {
        // Only a result of 0 counts as available; any other code returns false.
        int result = c_2.d.c(context);

        if (result == 0) {
            return true;
        }
        return false;
    }

}
