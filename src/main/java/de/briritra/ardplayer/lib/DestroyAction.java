/*
 * Tears down a player as a Kotlin no-argument function: drops it from the player registry, runs a
 * guarded destroy step, then resets its media session state, unregisters the session's broadcast
 * receiver, clears any active session and releases the controller.
 */
package de.briritra.ardplayer.lib;

import android.util.Log;

import unnamed.Guard;
import unnamed.PlaybackController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.SessionCleanup;

public final class DestroyAction implements Function0 {
    public final AbstractArdPlayer player;

    public DestroyAction(AbstractArdPlayer player) {
        this.player = player;
    }

    @Override
    public final Object invoke() {
        AbstractArdPlayer abstractArdPlayer = player;
        abstractArdPlayer.playerRegistry.remove(abstractArdPlayer);
        // The media session is torn down even if the destroy callback fails
        try {
            Guard.tryRun(new AbstractArdPlayer$destroy$1$1(abstractArdPlayer));
        } finally {
            PlayerMediaSession mediaSession = abstractArdPlayer.getMediaSession();
            mediaSession.setState(-1, null);
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered,
                // such as on a second destroy; it is only logged so the controller below is still
                // released.
                mediaSession.context.unregisterReceiver(mediaSession.receiver);
            } catch (IllegalArgumentException e) {
                Log.e("[ARDP][MediaSession]", "unregisterReceiver failed", e);
            }
            if (mediaSession.activeSession != null) {
                SessionCleanup.clear(null);
            }
            PlaybackController controller = mediaSession.controller;
            if (controller != null) {
                controller.release();
            }
        }
        // Function0 callers expect Unit as the result.
        return Unit.INSTANCE;
    }
}
