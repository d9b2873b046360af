package de.dradefen.audiothek.show

import de.dradefen.audiothek.datalegacy.layer.programSet.ShowType
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.AudioType
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import de.dradefen.audiothek.show.ShowViewModel.EpisodesLoadingState
import de.dradefen.audiothek.show.sort.ShowSorter
import de.dradefen.audiothek.ui.show.mobile.SortOrder
import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType

import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey
import unnamed.GenericCause

internal suspend fun ShowViewModel.combineShowState(
    value: FlowCollector<ShowUiState>,
    data: Array<Any?>
) {
    // The indices must match the order of the combined sources. The casts are unchecked, so a
    // reordered source fails here or later.
    val addItemResponse = data[0] as ProgramSet?
    val playerViewState = data[1] as ShowContent
    val trackingData = data[2] as Map<String, Any?>
    val episodesLoadingState = data[3] as EpisodesLoadingState
    val sortingSetting = data[4] as SortingSetting
    val showFollowerCount = data[5] as Boolean
    val showSettings = data[6] as ShowSettingsState
    val trackingMap = data[7] as Instant?

    val showPageState = if (addItemResponse == null) {
        // A missing ProgramSet always produces an error page.
        ErrorPage(cause = GenericCause(null))
    } else {
        // A missing or non-map "page" entry falls back to TrackingData.EMPTY_MAP.
        val pageEventObject = addItemResponse.trackingData["page"] as? Map<String, Any?> ?: TrackingData.EMPTY_MAP

        val showItems = addItemResponse.items
        // Event streams become livestream widgets and everything else becomes episodes. Null items
        // give two empty lists.
        val (eventStreams, others) = showItems?.partition { it.isEventStream() } ?: (emptyList<AudioModel>() to emptyList<AudioModel>())

        val streamGroups = ShowSorter.groupByStreamStatus(eventStreams, platformSpecificProvider.now())
        // Indices 0, 1 and 2 fix the order "Jetzt", "Heute", "Demnächst". An empty group yields
        // null, and listOfNotNull drops it.
        val eventLiveStreamData = streamGroups.now?.mapToItems(playerViewState, pageEventObject, index = 0)?.let {
            createEventLivestream(
                timeSpan = "Jetzt",
                items = it,
                index = 0,
                trackingData = pageEventObject
            )
        }
        val eventLiveStreamDataToday = streamGroups.today?.mapToItems(playerViewState, pageEventObject, index = 1)?.let {
            createEventLivestream(
                timeSpan = "Heute",
                items = it,
                index = 1,
                trackingData = pageEventObject
            )
        }
        val eventLiveStreamDataUpcoming = streamGroups.upcoming?.mapToItems(playerViewState, pageEventObject, index = 2)?.let {
            createEventLivestream(
                timeSpan = "Demnächst",
                items = it,
                index = 2,
                trackingData = pageEventObject
            )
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

        // The index counts positions in others, so dropped items leave gaps in indexInList. Items
        // with a blank id, a missing title or image, or no parseable publication date are dropped.
        val episodesData = others.mapIndexedNotNull { index, it ->
            if (StringUtils.isBlank(it.id)) {
                return@mapIndexedNotNull null
            }

            when (it.type) {
                AudioType.Episode, AudioType.Extra, AudioType.Section, AudioType.LocationAudio -> {
                    val publishedSince = it.publicationStartDateAndTime?.let { StringUtils.parseIsoInstant(it) }
                    // An item is upcoming only when both instants exist and it publishes strictly
                    // after trackingMap.
                    val isUpcoming = trackingMap != null && publishedSince != null && publishedSince > trackingMap

                    EpisodeTeaser(
                        target = ItemTarget(it.id),
                        id = it.id,
                        trackingData = UiTeaserTrackingData(
                            contentTrackingData = it.trackingData,
                            widgetTrackingData = WidgetTrackingContext.EMPTY,
                            eventTrackingData = PlayoutEvent(
                                pageEventObject
                            ),
                            position = 3,
                            indexInList = index
                        ),
                        itemId = it.id,
                        title = it.title ?: return@mapIndexedNotNull null,
                        categoryTitle = it.program?.category?.title,
                        imageUrl = it.imageLink ?: return@mapIndexedNotNull null,
                        publishedSince = publishedSince ?: return@mapIndexedNotNull null,
                        programName = it.program?.title ?: "",
                        publisherName = it.program?.publicationService?.title ?: "",
                        synopsis = it.teaserDescription ?: it.synopsis ?: "",
                        isPlaying = playerViewState.mediaItem?.id?.value == it.id,
                        duration = it.duration.seconds,
                        sharingUrl = it.shareLink,
                        isUpcoming = isUpcoming,
                        isPublished = it.isPublished
                    )
                }

                else -> null
            }
        }.toExtendedList().takeIf { it.isNotEmpty() }

        // episodesData is null when nothing survived filtering, so no episodes widget is added.
        val episodesGroup = episodesData?.toList()?.toExtendedList()?.let {
            EpisodesListWidget(
                episodes = it,
                sortOrderState = showSortOrder,
                showPlaceholderLoader = episodesLoadingState == EpisodesLoadingState.LOADING_EPISODES,
            )
        }

        // The publisher widget needs both an id and a title. The image is optional.
        val showActionsData = addItemResponse.publicationService.let {
            val id = it?.id
            val title = it?.title
            val imageUrl = it?.imageLink
            if (id != null && title != null) {
                UiPublisherTeaserWidget(
                    id = "publisher-$id",
                    title = title,
                    imageUrl = imageUrl,
                    target = ItemTarget(id),
                )
            } else {
                null
            }
        }

        // This list order is the order of the widgets on the page.
        val contentWidgets = listOfNotNull(showActionsData, eventLiveStreamData, eventLiveStreamDataToday, eventLiveStreamDataUpcoming, episodesGroup)

        // The keys cover all items, including event streams and items dropped from the episode
        // list.
        val showItemsKeys = addItemResponse.items?.map {
            if (it.isEventStream()) EventStreamKey(it.id) else AudioKey(it.id)
        } ?: listOf()

        val currentPublisherId = playerViewState.mediaItem?.let { (it as? PublisherItem)?.publisherId ?: (it as? ProgramItem)?.publisherId }
        // Publisher and program items carry a publisherId, and any other media item gives null.
        val isOwnLiveStream = currentPublisherId == showId && playerViewState.source is LiveSource

        val infiniteSeriesNewest = addItemResponse.showType == ShowType.InfiniteSeries &&
                (sortingSetting == SortingSetting.NEWEST_FIRST || sortingSetting == SortingSetting.NONE)

        val downloadControls = DownloadNotificationHelper(
            items = showItemsKeys,
            showTrackingData = trackingData,
            isOwnLiveStream = isOwnLiveStream,
            isInfiniteSeriesNewest = infiniteSeriesNewest,
        )

        // An empty set still replaces the whole page with EmptyPage, after every widget has been
        // built.
        if (addItemResponse.isEmpty) {
            EmptyPage
        } else {
            ShowPageData(
                id = addItemResponse.id,
                showTrackingData = pageEventObject,
                title = addItemResponse.title,
                imageUrl = addItemResponse.imageLink,
                publisherName = addItemResponse.publicationService?.title,
                synopsis = addItemResponse.synopsis,
                playableContentType = if (downloadControls.isLivestream()) PlayableContentType.Livestream else PlayableContentType.Show,
                showShareFab = downloadControls.fabState(),
                sharingUrl = addItemResponse.sharingUrl,
                isLoadingPlaybackCapsule = showFollowerCount,
                contentWidgets = contentWidgets,
                isPaginationRunning = episodesLoadingState == EpisodesLoadingState.LOADING_NEXT_PAGE,
                teaserInteractor = showPageInteractor,
            )
        }
    }
    // Each call emits exactly one state.
    value.emit(showPageState)
}
