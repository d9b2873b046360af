/*
 * Replays one SettingsScreen call for Compose's restart mechanism. The navigation callback, view
 * model and caller flags are captured at creation, and each invoke reruns the screen with them on
 * the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.apps.ui.settings.mobile.SettingsScreenKt;
import de.dradefen.apps.ui.settings.mobile.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of SettingsScreen, with the caller's flags (SettingsScreen created it as ScreenRestartLambda kind 13). */
public final class SettingsScreenRestart implements Function2 {
    public final Function1 onNavigate;
    public final SettingsViewModel viewModel;
    /**
     * These flags are not handed on raw: before the rerun they are ORed with 1 and passed through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public SettingsScreenRestart(Function1 onNavigate, SettingsViewModel viewModel, int changedFlags) {
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SettingsScreenKt.SettingsScreen(onNavigate, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
