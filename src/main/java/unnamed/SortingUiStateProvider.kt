/*
 * Turns the sorting settings view model's seven flows into one StateFlow living in its
 * viewModelScope. Each invoke call builds a new one.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.dradefen.audiothek.myard.CombinedFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.Flow

/**
 * Builds the sorting settings view model's UI state: the combined settings flows, shared in the
 * view model's scope.
 */
public class SortingUiStateProvider(
   public val viewModel: SortingSettingsViewModel,
   public val source: TeaserDependencies
) : () -> Any? {

   override fun invoke(): Any? {
      val viewModel = this.viewModel
      val flows = arrayOf<Flow<*>>(
         viewModel.refreshController.flow,
         viewModel.getState(),
         viewModel.sectionsState,
         viewModel.refreshingState,
         viewModel.selectedSections,
         viewModel.pendingSection,
         viewModel.getPageTrackingContext()
      )
      val combined = CombinedFlow(flows, viewModel, source)
      val scope = viewModel.viewModelScope
      val stopTimeout = 5.toDuration(DurationUnit.SECONDS)
      val replayExpiration = Duration.INFINITE
      // The upstream stops 5000 ms after the last collector leaves. Duration.INFINITE gives
      // Long.MAX_VALUE, so the last value never expires. Collectors see EmptyStateLoading until
      // the combined flow first emits.
      return combined.stateIn(scope,
         SharingStarted.WhileSubscribed(stopTimeout.inWholeMilliseconds, replayExpiration.inWholeMilliseconds),
         EmptyStateLoading(viewModel.getTitleRes()))
   }
}
