package unnamed

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl

/** The search's program sets list: loading, failed with its [SearchProgramSetsError.error], or the sets loaded so far. */
sealed interface SearchProgramSetsUiState

object SearchProgramSetsLoading : SearchProgramSetsUiState

data class SearchProgramSetsError(@JvmField val error: ErrorCause) : SearchProgramSetsUiState

data class SearchProgramSetsSuccess(
    @JvmField val teaserInteractor: TeaserInteractorImpl,
    @JvmField val programSets: List<SearchProgramsData.ProgramSetNode>,
    @JvmField val isEndOfList: Boolean,
) : SearchProgramSetsUiState
