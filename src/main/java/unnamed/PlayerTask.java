package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * Runs one of several player actions chosen by kind. Any kind above 10 falls through to the reveal
 * branch.
 */
public final class PlayerTask implements Function0 {
    public final byte kind;
    public final AbstractArdPlayer player;

    public PlayerTask(AbstractArdPlayer player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            AbstractArdPlayer player = this.player;
            // Kinds 0, 1, 7, 8 and 9 return event handlers, and kinds 5 and 6 return new objects.
            // The other kinds run a side effect and return Unit.
            switch (kind) {
                case 0:
                    return AbstractArdPlayer.playerEventHandlerOf4(player);
                case 1:
                    return AbstractArdPlayer.playerEventHandlerOf5(player);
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
                case 4: {
                    // Unlike kind 2, an interrupt here is not handled locally. It leaves through
                    // the outer catch.
                    player.pendingSemaphore.acquire();
                    player.uiHandler.post(new PlayerTask2(player, (byte) 4));
                    return unit;
                }
                case 5: {
                    KSerializer[] propertyDelegates = AbstractArdPlayer.propertyDelegates;
                    return new PlayerDelegate(player);
                }
                case 6: {
                    KSerializer[] propertyDelegates = AbstractArdPlayer.propertyDelegates;
                    return new ArdPlayerMediaSessionController(player);
                }
                case 7:
                    return AbstractArdPlayer.playerEventHandlerOf1(player);
                case 8:
                    return AbstractArdPlayer.playerEventHandlerOf2(player);
                case 9:
                    return AbstractArdPlayer.playerEventHandlerOf3(player);
                case 10: {
                    Log.v("[ARDP][APlayer][BSNative]", "conceal done");
                    player.sendEvent("{type: 'BSNative.DisplayList.concealed'}");
                    return unit;
                }
                default: {
                    Log.v("[ARDP][APlayer][BSNative]", "reveal done");
                    player.sendEvent("{type: 'BSNative.DisplayList.revealed'}");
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
