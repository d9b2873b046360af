/*
 * Replays PageScreenKt.renderToggleAnimation with the leave callback and flags captured when the
 * restart was registered.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.apps.ui.page.mobile.PageScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of the page screen's leave effect (PageScreenKt.renderToggleAnimation), with the caller's flags. */
public final class ToggleRestartLambda implements Function2 {
    public final int changedFlags;
    public final Function0 onLeave;

    public ToggleRestartLambda(int changedFlags, Function0 onLeave) {
        this.changedFlags = changedFlags;
        this.onLeave = onLeave;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The unboxing check on changed throws if it is null, but its value is unused; the stored
        // flags with bit 0 set go through updateChangedFlags instead.
        PageScreenKt.renderToggleAnimation(onLeave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
