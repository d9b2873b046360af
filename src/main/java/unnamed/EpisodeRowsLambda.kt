package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import de.dradefen.apps.ui.page.mobile.R
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.audiothek.show.PlayEpisodeEvent
import de.dradefen.apps.ui.design.system.common.R as DesignR

/**
 * The rows of a show's episodes, one list item each (ContentLambda7 kind 15 gives them to the show's page): the row of
 * the episode at the item's index is its series episode's card (its date, its heard part, the play button), which a
 * tap or its play button plays; a long press opens its menu (the watchlist, queue next, queue last, download or remove
 * the download),
 * whose entries are also the row's accessibility actions. What a row does goes to [onAction] as the show's events
 * (PlayEpisodeEvent, EpisodeEvent's kinds), which the show's view model runs (ShowViewModelOnEvent, EpisodeEvent), and
 * the watchlist's, which its teaser interactor runs as for the cards' menus (BookmarkEvent, RemoveFromWatchlist).
 * [padding] keeps the rows clear of the page's sides; [playback] (the page's teaser interactor) gives a row its play
 * state, the downloads and the watchlist.
 */
class EpisodeRowsLambda(
    private val episodes: List<*>,
    private val onAction: (Any) -> Unit,
    private val padding: PaddingValues,
    private val playback: TeaserInteractor,
) {
    @Composable
    operator fun invoke(index: Int) {
        val episode = episodes[index] as SeriesEpisode
        val state by TeaserCards.rememberPlaybackState(playback, episode.audioId, episode.duration, null, true)
        val downloads by (playback as TeaserInteractorImpl).downloads.collectAsState()
        val downloaded = (downloads as Set<*>).any { (it as DownloadItem).id == episode.id }
        val watchlist by (playback as TeaserInteractorImpl).watchlist.collectAsState()
        val bookmarked = episode.id in (watchlist as Set<*>)
        val menu = listOf(
            if (bookmarked) MenuEntry(R.string.context_menu_audio_bookmark_remove) { onAction(RemoveFromWatchlist(episode.id, UiTeaserTrackingData.EMPTY)) }
            else MenuEntry(R.string.context_menu_audio_bookmark) { onAction(BookmarkEvent(episode.id, UiTeaserTrackingData.EMPTY)) },
            MenuEntry(R.string.context_menu_audio_queue_next) { onAction(EpisodeQueueInsertEvent(episode.id)) },
            MenuEntry(R.string.context_menu_audio_queue_last) { onAction(EpisodeQueueAppendEvent(episode.id)) },
            if (downloaded) MenuEntry(R.string.context_menu_audio_download_delete) { onAction(EpisodeRemoveDownloadEvent(episode.id)) }
            else MenuEntry(R.string.context_menu_audio_download) { onAction(EpisodeStartDownloadEvent(episode.id)) },
        )
        val expanded = remember { mutableStateOf(false) }
        val play = { onAction(PlayEpisodeEvent(AudioKey(episode.id))) }
        val actions = TeaserCards.toAccessibilityActions(menu)
        val rowModifier = TeaserCards.longPressMenu(Modifier.padding(padding).fillMaxWidth(), play, TeaserCards.showMenu(expanded, true),
            stringResource(DesignR.string.ac_expand_context_menu), LocalHapticFeedback.current).semantics { customActions = actions }
        Box {
            SeriesEpisodeTeaserKt.SeriesEpisodeTeaser(episode.image.templateUrl, episode.title, state, episode.publicationDate, play, rowModifier)
            DropdownMenu(expanded.value, { expanded.value = false }, content = TeaserCards.menuItemsContent(menu, expanded))
        }
    }
}
