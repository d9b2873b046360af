package unnamed;

import kotlin.jvm.functions.Function0;

/* The refresh block of the sorting settings view model: its current state. */
public final class CurrentStateProvider implements Function0 {
    public final SortingSettingsViewModel viewModel;

    public CurrentStateProvider(SortingSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return this.viewModel.getSortableTeaser();
    }
}
