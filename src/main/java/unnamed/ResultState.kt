package unnamed

import androidx.paging.PagingData
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlinx.coroutines.flow.Flow

/** The state of a screen's own load as its view model computes it: [ErrorResult] when it failed, or the screen's loaded state. */
interface ResultState

/**
 * The publishers tab once its page has loaded: the page with its sections, the interactor of its teasers, each list
 * section's teasers by group, whether the empty or the edit view of the favourites shows, edit mode, and whether the
 * page is kept from before while a reload runs.
 */
data class PublishersLoaded(
    val pageContent: Page,
    val teaserInteractor: TeaserInteractorImpl,
    val sectionUiStates: Map<GroupId, Flow<PagingData<Teaser>>>,
    val showEmptyFavorites: Boolean,
    val showEditFavorites: Boolean,
    val isEditMode: Boolean,
    val isCached: Boolean,
) : ResultState
