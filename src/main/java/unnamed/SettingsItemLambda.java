package unnamed;

import androidx.compose.runtime.Composer;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SettingsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A row of the settings list (SettingsListContent). The two-argument form is the top row: the account row (the
 * settings' one account string, account_overview_title), sending AccountClicked. Kinds 0 and 1 are the dark mode
 * switches (following the system's, the dark mode itself), kind 3 the app's version, a closing row, whose tap sends
 * ReloadClicked (the view model answers with the app-info copy).
 */
public final class SettingsItemLambda implements Function3 {
    private static final byte TOP = -1;
    public final SettingsUiState uiState;
    public final Function1 callback;
    public final byte kind;

    public SettingsItemLambda(Function1 callback, SettingsUiState uiState) {
        this(uiState, callback, TOP);
    }

    public SettingsItemLambda(SettingsUiState uiState, Function1 callback, int kind) {
        this.uiState = uiState;
        this.callback = callback;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == TOP) {
            Function1 callback = this.callback;
            return new SettingItemContent(() -> callback.invoke(AccountClicked.INSTANCE), true, R.string.account_overview_title)
                    .invoke(scope, composer, changed);
        }
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (kind == 3) {
            SettingsListContentKt.VersionRow(de.dradefen.audiothek.R.string.settings_info_version, uiState.getAppVersion(), () -> { callback.invoke(ReloadClicked.INSTANCE); return Unit.INSTANCE; }, composer, 0);
        } else {
            SettingsListContentKt.DarkModeRow(uiState, callback, kind, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
