package unnamed

import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import de.dradefen.audiothek.show.ShowViewModel
import kotlinx.collections.immutable.ImmutableList

/** A show's page: loading, then its content. */
internal sealed interface ShowUiState {
    data object Loading : ShowUiState

    /** The show with its episodes loaded so far ([programSet] null until it has loaded). */
    data class Content(
        val programSet: ProgramSet?,
        val eventLivestream: UiSwiperTeaserWidget?,
        val items: ImmutableList<AssetTeaser>?,
        val downloadStates: Any?,
        val episodeLoadingState: ShowViewModel.EpisodesLoadingState,
        val sortingSetting: SortingSetting,
        val isInGroupings: Boolean,
        val isDownloading: Boolean,
        val programSetId: String,
        val lastVisitedAt: String?,
    ) : ShowUiState
}
