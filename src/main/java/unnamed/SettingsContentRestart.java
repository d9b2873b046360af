/*
 * Compose calls this to re-run SettingsContent when its recompose scope is invalidated. It replays
 * the captured arguments and ignores the changed value it receives, apart from requiring it to be
 * a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import de.dradefen.apps.ui.settings.mobile.SettingsUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.apps.ui.settings.mobile.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of SettingsContent, with the caller's flags (SettingsContent created it as ScaffoldLambda kind 6). */
public final class SettingsContentRestart implements Function2 {
    public final SettingsUiState uiState;
    public final boolean isMediathekApp;
    public final Function1 onUiEvent;
    public final int changedFlags;

    public SettingsContentRestart(SettingsUiState uiState, boolean isMediathekApp, Function1 onUiEvent, int changedFlags) {
        this.uiState = uiState;
        this.isMediathekApp = isMediathekApp;
        this.onUiEvent = onUiEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Setting bit 0 of the captured flags forces the restarted call to recompose instead of
        // skipping. Compose's updateChangedFlags then adjusts the flags for a restart.
        SettingsScreenKt.SettingsContent(uiState, isMediathekApp, onUiEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
