package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells the player's page that the bottom sheet's display list is concealed (kind 10) or revealed (any
 * other kind). The player's other jobs of this merged class stand in PlayerLazyInitializer and
 * PlayerTeardownTask.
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
        if (this.kind == 10) {
            Log.v("[ARDP][APlayer][BSNative]", "conceal done");
            this.player.sendEvent("{type: 'BSNative.DisplayList.concealed'}");
            return Unit.INSTANCE;
        }
        Log.v("[ARDP][APlayer][BSNative]", "reveal done");
        this.player.sendEvent("{type: 'BSNative.DisplayList.revealed'}");
        return Unit.INSTANCE;
    }
}
