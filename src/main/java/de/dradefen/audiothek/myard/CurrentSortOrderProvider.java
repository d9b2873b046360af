/*
 * Supplies the sorting settings' current sort order as a StateFlow. Each invoke wraps a
 * CurrentSortOrderCollector in a flow and shares it in the view model's scope. The StateFlow
 * starts as null until the collector emits.
 */
package de.dradefen.audiothek.myard;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.jvm.functions.Function0;
import unnamed.SortingSettingsViewModel;
import androidx.lifecycle.ViewModelKt;

public final class CurrentSortOrderProvider implements Function0 {
    public final SortingSettingsViewModel viewModel;

    public CurrentSortOrderProvider(SortingSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        SortingSettingsViewModel viewModel = this.viewModel;
        // Every call builds a new flow and a new StateFlow, so two invocations share nothing with
        // each other.
        Flow flow = FlowKt.flow(new CurrentSortOrderCollector(viewModel));
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Sharing stops five seconds after the last subscriber leaves; the value never expires.
        return FlowKt.stateIn(flow, scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
    }
}
