package unnamed

import de.dradefen.audiothek.myard.CombinedSettingsFlow
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.Flow as DataFlow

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
      val flows = arrayOf<DataFlow>(
         viewModel.refreshController.flow,
         viewModel.getState(),
         viewModel.sectionsState,
         viewModel.refreshingState,
         viewModel.selectedSections,
         viewModel.pendingSection,
         viewModel.contentFlow()
      )
      val combined = CombinedSettingsFlow(flows, viewModel, source)
      val scope = ViewModels.scopeOf(viewModel)
      // Sharing continues for 5 s after the last subscriber leaves, and the replay value
      // never expires; both are passed in milliseconds.
      val stopTimeout = DurationFactory.toDuration(5, DurationUnit.SECONDS)
      val replayExpiration = DurationUtils.INFINITE
      return kotlinx.coroutines.flow.e.v(combined, scope,
         kotlinx.coroutines.flow.e0(DurationUtils.inWholeMilliseconds(stopTimeout), DurationUtils.inWholeMilliseconds(replayExpiration)),
         SortingUiState(viewModel.initialState()))
   }
}
