package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;
import de.dradefen.audiothek.ArdPlayerTheming;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ArdPlayerTheming.setArdPlayerTheming with the caller's player and flags (kind 0 after the theme was applied, 1 else: both the same). */
public final class ThemingRestart implements Function2 {
    public final ExoArdPlayer player;
    public final int changedFlags;
    public final byte kind;

    public ThemingRestart(ExoArdPlayer player, int changedFlags, byte kind) {
        this.player = player;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ArdPlayerTheming.setArdPlayerTheming(player, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
