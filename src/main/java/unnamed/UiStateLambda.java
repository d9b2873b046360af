package unnamed;

import androidx.compose.runtime.Composer;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SettingsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings list's last row (kind 21; its body was ComposeLambda6 kind 21, which stays out): the player version's
 * title with the version below it; its click (ActionLambda 15, remembered without keys, capturing nothing) is empty.
 */
public final class UiStateLambda implements Function3 {
    public final SettingsUiState uiState;
    public final byte kind;

    public UiStateLambda(SettingsUiState uiState, int kind) {
        this.uiState = uiState;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            SettingsListContentKt.VersionRow(R.string.settings_info_player_version, uiState.getPlayerVersion(), () -> Unit.INSTANCE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
