package de.dradefen.audiothek

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState
import de.dradefen.audiothek.menu.ContextMenuItem
import kotlinx.coroutines.flow.combine
import unnamed.AudioKey
import unnamed.EpisodeQueueItem
import unnamed.LiveQueueItem
import unnamed.MainUiState
import unnamed.PageLoaded
import unnamed.PlayerUiState
import unnamed.QueueItem
import unnamed.SectionQueueItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Combines the latest values of all source flows into one state.
class CombinedFlow(
    val flows: Array<Flow<*>>
) : Flow<MainUiState> {
    override suspend fun collect(collector: FlowCollector<MainUiState>) {
        // The slot array starts all null, with one entry per source flow and in the same order.
        combine<Any?, MainUiState>(flows.asList()) { args -> mainUiState(args) }.collect(collector)
    }
}

/**
 * The main view model's sources in their order: the player's item, whether it may be downloaded, the watchlist's
 * keys, the downloaded ids, the favorite publishers' ids, the update check, the optional update dialog's dismissal
 * and the start screen tooltip.
 */
private fun mainUiState(args: Array<Any?>): MainUiState {
    val item = args[0] as QueueItem?
    val menu = item?.let {
        contextMenuItems(it, args[1] as Boolean, args[2] as List<*>, args[3] as List<*>, args[4] as? Collection<*>)
    }
    val update = (args[5] as? PageLoaded)?.data as? AppUpdateState
    return MainUiState(PlayerUiState(item, menu.orEmpty()), update, args[6] as Boolean, args[7] as Boolean)
}

// Downloads and the watchlist take episodes only, favorites live stations only (as the menu's actions do).
private fun contextMenuItems(
    item: QueueItem,
    downloadEnabled: Boolean,
    watchlist: List<*>,
    downloads: List<*>,
    favorites: Collection<*>?,
): List<ContextMenuItem> = buildList {
    when (item) {
        is EpisodeQueueItem -> {
            add(ContextMenuItem.NAVIGATE_TO_EPISODE)
            if (item.programSetId != null) add(ContextMenuItem.NAVIGATE_TO_SHOW)
            add(ContextMenuItem.NAVIGATE_TO_PLAYLIST_DIALOG)
            add(ContextMenuItem.SHARE)
            if (downloadEnabled) {
                add(if (item.episodeId in downloads) ContextMenuItem.REMOVE_DOWNLOAD else ContextMenuItem.DOWNLOAD)
            }
            add(if (AudioKey(item.episodeId) in watchlist) ContextMenuItem.REMOVE_BOOKMARK else ContextMenuItem.BOOKMARK)
        }
        is SectionQueueItem -> {
            if (item.programSetId != null) add(ContextMenuItem.NAVIGATE_TO_SHOW)
            add(ContextMenuItem.SHARE)
        }
        is LiveQueueItem -> {
            if (item.publisherId != null) {
                add(ContextMenuItem.NAVIGATE_TO_PUBLISHER)
                val favorite = favorites?.contains(item.publisherId) == true
                add(if (favorite) ContextMenuItem.REMOVE_FAVORITE else ContextMenuItem.ADD_FAVORITE)
            }
        }
    }
}
