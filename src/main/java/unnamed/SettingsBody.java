package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import de.dradefen.apps.ui.settings.mobile.SettingsUiState;
import androidx.compose.ui.Modifier;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalSettingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The settings scaffold's content, given the scaffold's inner padding (SettingsContent created it as SettingsBodyLambda
 * kind 0): the settings list (SeekIntervalSettingItem.SeekIntervalSetting, whose list content is the rows of the
 * screen) padded by the scaffold.
 */
public final class SettingsBody implements Function3 {
    public final SettingsUiState uiState;
    public final Function1 onUiEvent;
    public final boolean isMediathekApp;

    public SettingsBody(SettingsUiState uiState, Function1 onUiEvent, boolean isMediathekApp) {
        this.uiState = uiState;
        this.onUiEvent = onUiEvent;
        this.isMediathekApp = isMediathekApp;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            SeekIntervalSettingItem.SeekIntervalSetting(uiState, onUiEvent, Modifier.Companion, padding, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
