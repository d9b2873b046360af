package de.dradefen.audiothek.myard;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.e0;

import unnamed.ColumnComposable;
import unnamed.Dispatcher;
import unnamed.Duration2;
import unnamed.JobScope;
import kotlin.jvm.functions.Function0;
import unnamed.SortingSettingsViewModel;
import unnamed.ValueFlow;
import androidx.lifecycle.ViewModelKt;

/**
 * Provides the current sort order as a flow that is shared in the view model's scope instead of
 * the caller's.
 */
public final class CurrentSortOrderProvider implements Function0 {
    public final SortingSettingsViewModel viewModel;

    public CurrentSortOrderProvider(SortingSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        SortingSettingsViewModel viewModel;
        MyArdEditableContentViewModel$currentSortOrder$2$1 action = new MyArdEditableContentViewModel$currentSortOrder$2$1(viewModel = this.viewModel, null);
        ValueFlow flow = new ValueFlow(action);
        JobScope scope = ViewModelKt.getViewModelScope(viewModel);
        Dispatcher dispatcher = Duration2.DEFAULT;
        // Both durations go to e0 in milliseconds: five seconds becomes 5000, and MAX_VALUE is
        // converted the same way.
        long timeout = ColumnComposable.toDuration(5, DurationUnit.SECONDS);
        long stopTimeout = Duration2.MAX_VALUE;
        return kotlinx.coroutines.flow.e.u(flow, scope, new e0(Duration2.toMillis(timeout), Duration2.toMillis(stopTimeout)));
    }
}
