/*
 * Replays one SettingsTopBar call when Compose restarts its scope. The bar flag, scroll behavior,
 * back action, modifier and caller flags are fixed at creation, and invoke calls SettingsTopBar
 * again with exactly these on the given composer.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import de.dradefen.apps.ui.settings.mobile.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of SettingsTopBar, with the caller's flags (SettingsTopBar created it as SettingsTopBarLambda kind 4). */
public final class SettingsTopBarRestart implements Function2 {
    public final boolean showCustomBar;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function0 onBack;
    public final Modifier modifier;
    /**
     * Not passed as is: invoke first sets its low bit and runs it through updateChangedFlags.
     */
    public final int changedFlags;

    public SettingsTopBarRestart(boolean showCustomBar, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, Modifier modifier, int changedFlags) {
        this.showCustomBar = showCustomBar;
        this.scrollBehavior = scrollBehavior;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SettingsScreenKt.SettingsTopBar(showCustomBar, scrollBehavior, onBack, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
