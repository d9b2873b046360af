/*
 * Flow collector that reacts to each emitted value by acting on the player, according to the mode
 * byte fixed at construction.
 */
package unnamed;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards collected values to the player: mode 0 passes the light-mode flag,
 * every other mode triggers {@code A()}.
 */
public final class PlayerSignalEmitter implements FlowCollector {

    public final byte mode;
    public final AbstractArdPlayer player;

    public PlayerSignalEmitter(AbstractArdPlayer ardPlayer, byte mode) {
        this.mode = mode;
        this.player = ardPlayer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        AbstractArdPlayer player = this.player;
        switch (mode) {
            case 0:
                // Mode 0 expects a Boolean value; any other type fails the cast with a
                // ClassCastException.
                boolean lightMode = ((Boolean) value)
                        .booleanValue();
                // The flag is sent as the string "true" or "false", as the argument of the
                // "setLightMode" command.
                player.runPlayerCommand("setLightMode", String.valueOf(lightMode));
                DimensionLocals.LIGHT_MODE.getClass();
                break;
            default:
                player.A();
                break;
        }
        // Unit is returned directly, so emission never suspends and the continuation goes unused.
        return unit;
    }
}
