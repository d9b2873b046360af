package unnamed

import de.dradefen.audiothek.data.publicationservice.repository.LiveShowRepository
import android.content.Context
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.ui.page.mobile.interactor.ContentIdSetFlow
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingListMappingFlow
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.use.cases.LoopstreamFavoriteToggle
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase
import de.dradefen.audiothek.functionality.player.useCases.MarkAsFinishedUseCase
import de.dradefen.audiothek.functionality.player.useCases.PlayProgressFlow
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl.Companion.observeHistory
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.player.useCases.ShowPlaylistBottomSheetUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.ToggleFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.use.cases.ToggleWatchlistUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What a page's teaser interactor (TeaserInteractorImpl) works with: the player and the stores
 * whose state the teasers show, the navigator, the messages, the tracking, and the use cases that
 * the teasers' actions run through. The Kotlin handlers of the interactor's events read it as
 * their context.
 */
class TeaserDependencies internal constructor(
    @JvmField val player: PlayerImpl,
    @JvmField val navigator: AppNavigator,
    @JvmField val consumableMessages: ConsumableMessagesSender,
    @JvmField val tracker: TrackingRepositoryImpl,
    private val watchlistRepository: WatchlistRepositoryImpl,
    @JvmField val downloads: MediaDownloads,
    @JvmField val loopstreams: LoopstreamLocalDataSourceImpl,
    private val playHistory: PlayHistoryRepositoryImpl,
    @JvmField val removeDownloads: DeleteDownloadUseCase,
    @JvmField val toggleWatchlist: ToggleWatchlistUseCase,
    @JvmField internal val favoritePublisher: ToggleFavoritePublisherUseCase,
    @JvmField val livestreamToggle: LoopstreamFavoriteToggle,
    @JvmField val addToQueue: AddToQueueUseCase,
    @JvmField val playPause: PlayPausePlaybackUseCase,
    @JvmField val showPlaylistBottomSheet: ShowPlaylistBottomSheetUseCase,
    @JvmField val markAsFinished: MarkAsFinishedUseCase,
    @JvmField val tooltipFlow: ShouldTrackOnboardingEventUseCase,
    @JvmField val setOnboardingEventWasTracked: SetOnboardingEventWasTrackedUseCase,
    @JvmField val getOnboardingTrackingContext: GetOnboardingTrackingContextUseCase,
    private val tooltips: TooltipsRepositoryImpl,
    private val groupings: GroupingsLocalDataSourceImpl,
    @JvmField val downloadAudio: DownloadAudioUseCase,
    @JvmField val context: Context,
    @JvmField val liveShows: LiveShowRepository,
) : PageViewTracker {
    /** A page that works with these teasers counts its views through the tracking. */
    override suspend fun track(arguments: PageArguments) {
        tracker.track(arguments)
    }

    /** Whether the user gets a publisher's pushes (the live card's publisher flag, publisherStatus). */
    val publisherStatus: PublisherSubscriptionSource get() = favoritePublisher.getPublisherState

    /** The entries of the watchlist, again after each change. */
    fun observeWatchlist(): Flow<List<WatchlistEntry>> = watchlistRepository.createWatchlistSource()

    /** The entries of the play history, again after each change. */
    fun observePlayHistory(): Flow<List<PlayHistoryEntity>> = playHistory.observeHistory()

    /** The play-history entries by audio, from which the teasers show their progress. */
    fun observeQueue(): Flow<Map<AudioKey, PlayHistoryEntity>> = PlayProgressFlow(playHistory.observeHistory())

    /** The ids of the shows the user follows (their groupings), again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeGroupingIds(): Flow<Set<String>> = ContentIdSetFlow(GroupingListMappingFlow(groupings.getAll() as Flow<List<GroupingEntity>>))

    /** The ids of the favourite publishers, again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeFavoritePublisherIds(): Flow<Set<PublisherId>> =
        (favoritePublisher.publisherRepository.localDataSource.observePublishers() as Flow<List<PublisherId>>).map { it.toSet() }

    /** The ids of the favourite publishers' livestreams, again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeFavoriteLivestreamIds(): Flow<Set<String>> =
        (favoritePublisher.publisherRepository.localDataSource.observePublisherIds() as Flow<List<AssetSourceImpl>>).map { list -> list.mapTo(HashSet()) { it.id } }

    /** Records the tooltip [type] as shown, so it is not shown again. */
    suspend fun showTooltip(type: TooltipType) = tooltips.dataStore.setWasTooltipShown(type, true)
}
