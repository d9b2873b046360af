package unnamed;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The player's teardown steps, chosen by kind (split out of PlayerTask with its kinds): 2 waits for the
 * pending permit and posts the dispose, 3 clears the notification, any other kind (4) waits and posts
 * the unset-config dispose.
 */
public final class PlayerTeardownTask implements Function0 {
    public final byte kind;
    public final AbstractArdPlayer player;

    public PlayerTeardownTask(AbstractArdPlayer player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            AbstractArdPlayer player = this.player;
            // Each kind runs a side effect and returns Unit.
            switch (kind) {
                case 2: {
                    KSerializer[] propertyDelegates = AbstractArdPlayer.propertyDelegates;
                    try {
                        // This blocks until a permit is free. If the thread is interrupted while
                        // waiting, the player is torn down and nothing is posted to the UI thread.
                        player.pendingSemaphore.acquire();
                    } catch (InterruptedException e) {
                        player.finishDestroy();
                        return unit;
                    }
                    // The follow-up is posted only after the permit is held.
                    player.uiHandler.post(new PlayerTask2(player, (byte) 0));
                    return unit;
                }
                case 3: {
                    KSerializer[] propertyDelegates = AbstractArdPlayer.propertyDelegates;
                    ArdPlayerMediaSessionController.clearNotification(player.getMediaSession());
                    return unit;
                }
                default: {
                    // Unlike kind 2, an interrupt here is not handled locally. It leaves through
                    // the outer catch.
                    player.pendingSemaphore.acquire();
                    player.uiHandler.post(new PlayerTask2(player, (byte) 4));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, reaches the caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. InterruptedException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
