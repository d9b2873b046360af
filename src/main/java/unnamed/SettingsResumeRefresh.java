package unnamed;

import de.dradefen.apps.ui.settings.mobile.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the settings screen does on each ON_RESUME (SettingsScreen created it as ResumeLambda kind 0): the view model
 * builds its state again (RefreshClicked), as settings may have changed while the screen was away.
 */
public final class SettingsResumeRefresh implements Function0 {
    public final SettingsViewModel viewModel;

    public SettingsResumeRefresh(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onUiEvent(RefreshClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
