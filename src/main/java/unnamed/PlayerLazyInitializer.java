package unnamed;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The initializers of the player's lazy values, chosen by kind (split out of PlayerTask with its kinds):
 * 0, 1, 7, 8 and any other kind (9) give event handlers, 5 the player delegate, 6 the media session
 * controller.
 */
public final class PlayerLazyInitializer implements Function0 {
    public final byte kind;
    public final AbstractArdPlayer player;

    public PlayerLazyInitializer(AbstractArdPlayer player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        try {
            byte kind = this.kind;
            AbstractArdPlayer player = this.player;
            // Kinds 0, 1, 7, 8 and 9 return event handlers, and kinds 5 and 6 return new objects.
            switch (kind) {
                case 0:
                    return AbstractArdPlayer.playerEventHandlerOf4(player);
                case 1:
                    return AbstractArdPlayer.playerEventHandlerOf5(player);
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
                default:
                    return AbstractArdPlayer.playerEventHandlerOf3(player);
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
