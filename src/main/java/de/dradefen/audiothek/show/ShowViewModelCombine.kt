package de.dradefen.audiothek.show

import de.dradefen.audiothek.datalegacy.layer.programSet.ShowType
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.AudioType
import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.functionality.search.data.SearchResultGroupsMapper
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import de.dradefen.audiothek.show.ShowViewModel.EpisodesLoadingState
import de.dradefen.audiothek.show.sort.ShowSorter
import de.dradefen.audiothek.ui.show.mobile.SortOrder
import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType

import kotlin.time.Clock

import unnamed.AudioKey
import unnamed.ButtonStateIdle
import unnamed.ButtonStatePlaying
import unnamed.EpisodesListWidget
import unnamed.ItemStreamRef
import unnamed.NoSortOrder
import unnamed.PlaybackPlaying
import unnamed.PlayerState
import unnamed.SeriesEpisode
import unnamed.ShowPageData
import unnamed.ShowPageLoadingState
import unnamed.ShowPageState
import unnamed.ShowPageWidgetsState
import unnamed.ShowUiState
import unnamed.SortedOrder
import unnamed.TrackingData
import unnamed.UiPublisherTeaserWidget

/**
 * The page as the show's screen draws it, from the view model's [content] (its combined sources), the player's state
 * and the next episode to play.
 */
internal fun ShowViewModel.combineShowState(
    content: ShowUiState.Content,
    playerState: PlayerState,
    nextEpisode: Audio?,
): ShowPageState {
    val addItemResponse = content.programSet
    val episodesLoadingState = content.episodeLoadingState
    val sortingSetting = content.sortingSetting

    val showPageState = if (addItemResponse == null) {
        // Until the pager has the show, the page is loading.
        ShowPageLoadingState
    } else {
        // A missing or non-map "page" entry falls back to TrackingData.EMPTY_MAP.
        val pageEventObject = addItemResponse.trackingData["page"] as? Map<String, Any?> ?: TrackingData.EMPTY_MAP

        val showItems = addItemResponse.items
        // Event streams become livestream widgets and everything else becomes episodes. Null items
        // give two empty lists.
        val (eventStreams, others) = showItems?.partition { it.isEventStream } ?: (emptyList<AudioModel>() to emptyList<AudioModel>())

        val streamGroups = ShowSorter.groupByStreamStatus(eventStreams, Clock.System.now())
        // Indices 0, 1 and 2 fix the order "Jetzt", "Heute", "Demnächst". An empty group yields
        // null, and the group is dropped.
        val trackingData = pageEventObject as Map<String, Any?>
        val eventLiveStreams = listOf("Jetzt" to streamGroups.now, "Heute" to streamGroups.today, "Demnächst" to streamGroups.upcoming)
            .mapIndexedNotNull { index, (timeSpan, group) ->
                group?.let { createEventLivestreamItem(timeSpan, mapToItems(it, playerState, trackingData, index), index, trackingData) }
            }

        // Only infinite series are sortable. NONE is treated as newest first, the same rule used
        // for infiniteSeriesNewest.
        val showSortOrder = if (addItemResponse.showType == ShowType.InfiniteSeries) {
            when (sortingSetting) {
                SortingSetting.NEWEST_FIRST, SortingSetting.NONE -> SortedOrder(SortOrder.NEWEST_FIRST)
                SortingSetting.OLDEST_FIRST -> SortedOrder(SortOrder.OLDEST_FIRST)
            }
        } else {
            NoSortOrder
        }

        // Items with a blank id are dropped; each episode is a series episode's teaser card (a show's episode row, with its
        // play button; the default episode card, AudioEpisode, has none).
        val episodesData = others.mapNotNull {
            if (it.id.isBlank()) {
                return@mapNotNull null
            }

            when (it.type) {
                AudioType.Episode, AudioType.Extra, AudioType.Section, AudioType.LocationAudio ->
                    SearchResultGroupsMapper.toTeaser(it).let { episode ->
                        SeriesEpisode(episode.id, episode.title, episode.tracking, episode.target, episode.image, episode.assetId,
                            episode.downloadUrl, episode.publicationDate, episode.duration, episode.availableTo)
                    }

                else -> null
            }
        }.takeIf { it.isNotEmpty() }

        // episodesData is null when nothing survived filtering, so no episodes widget is added.
        val episodesGroup = episodesData?.let {
            EpisodesListWidget(
                it,
                showSortOrder,
                episodesLoadingState == EpisodesLoadingState.LOADING_EPISODES,
            )
        }

        // The publisher widget needs both an id and a title. The image is optional.
        val showActionsData = addItemResponse.publicationService.let {
            val id = it?.id
            val title = it?.title
            val imageUrl = it?.imageLink
            if (id != null && title != null) {
                UiPublisherTeaserWidget("publisher-$id", title, imageUrl, ItemStreamRef(id, null))
            } else {
                null
            }
        }

        // This list order is the order of the widgets on the page.
        val contentWidgets = arrayListOf<Any>(*(listOfNotNull(showActionsData) + eventLiveStreams + listOfNotNull(episodesGroup)).toTypedArray())

        // The header's play button plays the next episode; it shows pause while that episode plays.
        val nextEpisodePlays = nextEpisode != null && (playerState.currentItem?.id as? AudioKey)?.id == nextEpisode.id &&
            playerState.status is PlaybackPlaying

        // A show without episodes once they have loaded still replaces the whole page with the empty page.
        if (addItemResponse.items.isNullOrEmpty() && episodesLoadingState == EpisodesLoadingState.IDLE) {
            ShowPageWidgetsState(emptyList())
        } else {
            ShowPageData(
                addItemResponse.id,
                pageEventObject,
                addItemResponse.title.orEmpty(),
                addItemResponse.imageLink,
                addItemResponse.publicationService?.title,
                addItemResponse.synopsis,
                PlayableContentType.Show,
                if (nextEpisodePlays) ButtonStatePlaying else ButtonStateIdle,
                addItemResponse.sharingUrl,
                content.isInGroupings,
                contentWidgets,
                episodesLoadingState == EpisodesLoadingState.LOADING_NEXT_PAGE,
                teaserInteractor,
            )
        }
    }
    return showPageState
}
