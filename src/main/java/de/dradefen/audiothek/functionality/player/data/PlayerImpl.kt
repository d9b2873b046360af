/*
 * Keeps one audio player in step with the app's playback state: the player arrives through
 * settings.playerFlow, and events from the app and from the player's event mapper all pass through
 * onEvent. That method updates a private PlayerState, queues actions on the queue manager and
 * drives the player. playerEventFlow joins that state with the queue manager's state, and every
 * read of the current item or queue in this class goes through it. Coroutines started in init push
 * queue changes, playback rate and skip intervals to the player and log each state. The
 * playAwaitsPlayer flag links play() with the set-up that runs when a player appears.
 */
package de.dradefen.audiothek.functionality.player.data

import android.content.Context
import androidx.media3.common.MediaItem
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.audiothek.framework.network.datasource.MoreOfItem
import de.dradefen.audiothek.framework.network.datasource.MoreOfRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.player.data.ardplayer.ArdPlayerConfigType
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepository
import de.dradefen.audiothek.functionality.player.data.queue.QueueManagerImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddToQueueEvent
import unnamed.AppLoggers
import unnamed.ArdPlayerConfigs
import unnamed.ArdPlayerProvider
import unnamed.ArdPlayerServiceConnector
import unnamed.ChangePlaybackRateEvent
import unnamed.ClosePlayerEvent
import unnamed.AudioKey
import unnamed.EpisodeQueueItem
import unnamed.InsertTracksAction
import unnamed.DownloadedImagesRouter
import de.briritra.ardplayer.lib.utils.AppImageLoader
import unnamed.LiveQueueItem
import unnamed.LiveStreamOptions
import unnamed.PlayerMediaSourceFactory
import unnamed.NavigationEvent
import unnamed.Next
import unnamed.OpenItemDetailsEvent
import unnamed.OpenPlaylistAction
import unnamed.OpenProgramSetEvent
import unnamed.OpenStationEvent
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PauseEvent
import unnamed.PlayItemEvent
import unnamed.PlayTrackingEvent
import unnamed.Position
import unnamed.PlaybackBuffering
import unnamed.PlaybackEndedEvent
import unnamed.PlaybackFinished
import unnamed.PlaybackIdle
import unnamed.PlaybackPaused
import unnamed.PlaybackPlaying
import unnamed.PlayerSourceAdapter
import unnamed.PlaybackStateChangedEvent
import unnamed.PlayerActionEvent
import unnamed.PlayerDefaults
import unnamed.PlayerEventMapper
import unnamed.PlayerTelemetry
import unnamed.Trackable
import unnamed.PlayerEventSource
import unnamed.PlayerUiCallbacks
import unnamed.RequestAdapter
import unnamed.PlayerState
import unnamed.ConsentProvider
import unnamed.ProgressEvent
import unnamed.QueueItem
import unnamed.QueueItemSelectedTrackingEvent
import unnamed.QueueUpdate
import unnamed.ReplaceQueueEvent
import unnamed.SectionQueueItem
import unnamed.SeekEvent
import unnamed.SetMoreOf
import unnamed.QueueTrackSelected
import unnamed.ShowEpisode
import unnamed.ShowProgramSet
import unnamed.ShowStation
import unnamed.SkipBackwardEvent
import unnamed.SkipForwardEvent
import unnamed.SkipToItem
import unnamed.UpdateQueue
import unnamed.findStationId
import unnamed.logDebug
import unnamed.logError
import unnamed.toPlayerData

/**
 * Most work runs in scope on mainDispatcher. Calls into the player and the UI callbacks are moved
 * to ioDispatcher.
 */
class PlayerImpl(
    context: Context,
    mediaSourceFactory: PlayerMediaSourceFactory,
    private val playerTrackingSource: ConsentProvider,
    private val playerConfig: PlayerEventMapper,
    private val settings: ArdPlayerProvider,
    private val playerEventSource: ArdPlayerServiceConnector,
    private val playerDispatcher: PlayerTelemetry,
    private val playerListener: PlayerUiCallbacks,
    private val mediaCollectionSource: MoreOfRemoteDataSourceImpl,
    private val playHistory: PlayHistoryRepositoryImpl,
    private val playerQueue: QueueManagerImpl,
    private val playerPlaybackRate: RequestAdapter,
    private val playbackRateStore: PlayerSourceAdapter,
    private val playerData: PlayerEventSource,
    private val mediaCollectionRepository: MediaCollectionRepository,
    private val trackingTracker: TrackingRepositoryImpl,
    downloadedImages: DownloadedImagesRouter,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : unnamed.PlayerBarStateHolder {

    /**
     * Every collector started in init lives in this scope. With SupervisorJob, one failing
     * launched coroutine does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * For a package "a.b" this is "a.b.ImageProvider". toPlayerData uses it when the player asks
     * for a media item.
     */
    private val imageProviderAuthority = context.packageName + ".ImageProvider"

    /**
     * Only the item, status and position are kept here. The queue fields are overwritten from
     * playerQueue in playerEventFlow, so writes to them here do not show.
     */
    private val playerStateFlow = MutableStateFlow(PlayerState())

    /** Set by a play that waits for a player: the new player's set-up then leaves the current item to that play. */
    private var playAwaitsPlayer = false

    /**
     * Each change on either side yields a copy carrying the queue manager's playable context id
     * and track states. Eagerly makes .value current from construction on, which onEvent, play and
     * the mapper rely on. It holds an empty PlayerState until the first combine.
     */
    val playerEventFlow: StateFlow<PlayerState> =
        combine(playerQueue.state, playerStateFlow) { queue, playerState ->
            playerState.copy(queueId = queue.playback.playableContextId, queue = queue.tracks.map { it.state })
        }.stateIn(scope, SharingStarted.Eagerly, PlayerState())

    /** The player bar lays out around the player's state. */
    override val state: Flow<Any?> get() = playerEventFlow

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped. observeEvents
     * collects it from init on.
     */
    val incomingEvents = MutableSharedFlow<Trackable>()

    /**
     * Being unlimited, send never suspends onEvent. receiveAsFlow hands each navigation event to
     * one collector only.
     */
    internal val playerEventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    val playerEventReceiver: Flow<NavigationEvent> = playerEventChannel.receiveAsFlow()

    /** The player asks for the media item of each URL it loads: the current item's data, at that URL. */
    private val mediaItemMapper: (String) -> MediaItem? = { url ->
        playerEventFlow.value.currentItem?.toPlayerData(imageProviderAuthority)?.buildUpon()?.setUri(url)?.build()
    }

    /**
     * The defaults are assigned before any collector starts. mediaItemMapper is already built,
     * because property initialisers above run before this block.
     */
    init {
        PlayerDefaults.mediaSourceFactory = mediaSourceFactory
        PlayerDefaults.mediaItemMapper = mediaItemMapper
        PlayerDefaults.assetLoader = downloadedImages.router

        val imageLoader = downloadedImages.imageLoader.value
        AppImageLoader.imageLoader = imageLoader
        // The shared loader is dropped only when an image loader exists. Otherwise the existing
        // one stays.
        if (imageLoader != null) {
            // The loader created so far is shut down and dropped
            val instance = AppImageLoader.instance
            // A compare-and-set loop: it shuts down whatever instance it read, then clears the
            // slot only if nothing replaced that instance meanwhile. A replacement is shut down on
            // the next pass. An empty slot ends the loop at once.
            while (true) {
                val current = instance.get()
                current?.shutdown()
                if (instance.compareAndSet(current, null)) break
            }
        }

        // initPlayer subscribes first, so the set-up for a player already in playerFlow runs
        // before the other syncing coroutines start.
        initPlayer()
        observeEvents()
        syncActivePlaylistWithPlayer()
        setPlaybackRate()
        setPlayerSeekInterval()
        logCurrentPlayback()
    }

    fun addToQueue(
        mediaItems: List<QueueItem>,
        clearQueue: Boolean,
    ) {
        // The queue id is read when the coroutine runs, not when addToQueue is called.
        scope.launch {
            // The items go right after the current one, or with clearQueue unset at the end.
            playerQueue.add(InsertTracksAction(mediaItems, if (clearQueue) Position.Top else Position.Bottom, playerEventFlow.value.queueId))
        }
    }

    /**
     * Returns null when the source answers PageLoading, which is treated as an error. For
     * PageLoaded each item must carry an id, since the !! throws on null.
     */
    suspend fun fetchMoreOf(id: String): List<EpisodeQueueItem>? =
        when (val moreOfWrapper = mediaCollectionSource.getMoreOf(id)) {
            is PageLoading -> {
                AppLoggers.logger.logError("Error while fetching moreOf: ${moreOfWrapper.cause}")
                null
            }
            is PageLoaded -> {
                @Suppress("UNCHECKED_CAST")
                (moreOfWrapper.data as List<MoreOfItem>).map { moreOfModel ->
                    EpisodeQueueItem(
                        moreOfModel.id!!,
                        moreOfModel.title,
                        moreOfModel.imageUrl,
                        moreOfModel.synopsis,
                        null,
                        moreOfModel.programSetId,
                    )
                }.also { moreOfMediaItems ->
                    logMoreOfs(moreOfMediaItems)
                }
            }
        }

    /**
     * Only the titles are logged.
     */
    private fun logMoreOfs(moreOfs: List<EpisodeQueueItem>) {
        AppLoggers.logger.logDebug("New moreOf items fetched: ${moreOfs.map { moreOf ->
            moreOf.title
        }}")
    }

    /**
     * Suspends on mainDispatcher until playerFlow holds a player, and waits as long as none
     * arrives.
     */
    suspend fun getArdPlayer(): ExoArdPlayer {
        return withContext(mainDispatcher) { settings.playerFlow.filterNotNull().first() }
    }

    suspend fun getArdPlayerMediaSession() = getArdPlayer().mediaSession

    /**
     * Comparison is by AudioKey. For the item loaded now the player seeks to the given number
     * instead of the history being written.
     */
    fun markAsFinished(timeStamp: Long, id: String) {
        scope.launch {
            // The item playing now is sought to its end instead; any other is stored as finished.
            if (playerEventFlow.value.currentItem?.id == AudioKey(id)) {
                runOnArdPlayer { it.seekTo(timeStamp.toDouble()) }
            } else {
                playHistory.saveProgress(timeStamp, id, isCompleted = true)
            }
        }
    }

    /**
     * Runs in the caller's context. observeEvents calls it one event at a time, so a case that
     * waits for a player holds back the events after it.
     */
    suspend fun onEvent(event: Trackable) {
        when (event) {
            is PlayItemEvent -> {
                // The state is replaced rather than copied, so status and position from the
                // previous item are cleared before the new item loads.
                trackingTracker.track(PlayTrackingEvent(event.isUserInitiated, event.isFromQueue))
                playerStateFlow.update { PlayerState(currentItem = event.item) }
                // The item is added at the bottom with the event's own queue id, not the current
                // one.
                playerQueue.add(Next, InsertTracksAction(listOf(event.item), Position.Bottom, event.queueId))
                play(event.item, autoPlay = event.autoPlay, startPosition = event.startPosition)
            }

            PauseEvent -> runOnArdPlayer { it.pause() }

            is SeekEvent -> runOnArdPlayer { it.seekTo(event.positionSeconds) }

            is AddToQueueEvent -> playerQueue.add(SetMoreOf(event.items, event.queueId))

            is ReplaceQueueEvent -> {
                // The new items use the event's source as their position, under the current queue
                // id.
                playerQueue.add(Next, InsertTracksAction(event.items, event.source, playerEventFlow.value.queueId))
                // Without a current item the first one is loaded but not started
                if (playerEventFlow.value.currentItem == null && event.items.isNotEmpty()) {
                    play(event.items.first(), autoPlay = false)
                }
            }

            is QueueTrackSelected -> {
                trackingTracker.track(
                    QueueItemSelectedTrackingEvent(event.indexInCombinedPlaylist, event.isAutoplay, event.isMoreOf)
                )
                // Both the index and the id must match. Otherwise the error is logged and neither
                // the state nor the queue changes.
                val item = playerEventFlow.value.queue.getOrNull(event.indexInCombinedPlaylist)
                    ?.takeIf { it.id.value == event.id }
                if (item == null) {
                    AppLoggers.logger.logError("Selected track does not match track in queue: ${event.id}")
                    return
                }
                // The clamp leaves the index unchanged when the queue still has the item found
                // above. For a 3-item queue and index 1 the queue skips to 1.
                val index = event.indexInCombinedPlaylist.coerceAtMost(playerEventFlow.value.queue.size - 1)
                // State is reset to the selected item before the queue selection and before it plays.
                playerStateFlow.update { PlayerState(currentItem = item) }
                // The queue is told to skip before play starts loading the item.
                playerQueue.add(SkipToItem(index, playerEventFlow.value.queueId))
                play(item)
            }

            // Waits for a player, then reads its current time in seconds.
            ProgressEvent -> {
                val player = getArdPlayer()
                val position = player.currentTime.toDuration(DurationUnit.SECONDS)
                playerStateFlow.update { playerState ->
                    val duration = player.duration.toDuration(DurationUnit.SECONDS)
                    // A zero position reported at the end of playback is ignored
                    val atEnd = playerState.status == PlaybackFinished ||
                        duration - playerState.position <= 900.toDuration(DurationUnit.MILLISECONDS)
                    // Example: duration 600 s and stored position 599.5 s leave 0.5 s, within 0.9
                    // s, so a reported 0 keeps 599.5. With a stored position of 300 s, 0 is taken.
                    if (position == Duration.ZERO && atEnd) {
                        playerState
                    } else {
                        playerState.copy(position = position)
                    }
                }
            }

            // Only the status changes. The position stays, which the end checks below compare
            // against the duration.
            PlaybackEndedEvent -> playerStateFlow.update { it.copy(status = PlaybackFinished) }

            PlaybackStateChangedEvent -> {
                val player = getArdPlayer()
                playerStateFlow.update { playerState ->
                    val duration = player.duration.toDuration(DurationUnit.SECONDS)
                    val playerStates = player.playerState
                    val isReady = playerStates.isInitialised.value
                    val isBuffering = playerStates.isBuffering.value
                    val isPlaying = playerStates.isPlaying.value
                    // Finished has the highest priority and is kept while the player is not
                    // playing and the stored position is within 0.9 s of the duration. After that
                    // come idle when not initialised, then buffering, playing and paused.
                    val status = if (
                        playerState.status == PlaybackFinished && !isPlaying &&
                        duration - playerState.position <= 900.toDuration(DurationUnit.MILLISECONDS)
                    ) {
                        PlaybackFinished
                    } else if (!isReady) {
                        PlaybackIdle
                    } else if (isBuffering) {
                        PlaybackBuffering
                    } else if (isPlaying) {
                        PlaybackPlaying
                    } else {
                        PlaybackPaused
                    }
                    playerState.copy(status = status)
                }
            }

            is UpdateQueue -> playerQueue.add(QueueUpdate(event.userQueue, event.moreOf))

            is ClosePlayerEvent -> {
                // Clearing the whole state drops the current item too, so a player that appears
                // later loads nothing.
                playerStateFlow.update { PlayerState() }
                playerQueue.add(Next)
                // Does not wait for a player. With none present, only the state and queue are
                // cleared.
                runOnArdPlayerIfPresent { it.stop() }
            }

            // No current item, or a section or live item without its id, ends the event without
            // navigation.
            OpenItemDetailsEvent -> {
                val item = playerEventFlow.value.currentItem ?: return
                val navigationEvent = when (item) {
                    is EpisodeQueueItem -> ShowEpisode(item.episodeId)
                    is SectionQueueItem -> ShowProgramSet(item.programSetId ?: return)
                    is LiveQueueItem -> ShowStation(item.stationId ?: return)
                }
                playerEventChannel.send(navigationEvent)
            }

            OpenProgramSetEvent -> {
                // Live items have no program set here, so for them the event does nothing.
                val programSetId = when (val item = playerEventFlow.value.currentItem) {
                    is EpisodeQueueItem -> item.programSetId
                    is SectionQueueItem -> item.programSetId
                    else -> null
                } ?: return
                playerEventChannel.send(ShowProgramSet(programSetId))
            }

            OpenStationEvent -> {
                val item = playerEventFlow.value.currentItem ?: return
                // Items with no station id found send nothing.
                val stationId = item.findStationId() ?: return
                playerEventChannel.send(ShowStation(stationId))
            }

            is ChangePlaybackRateEvent -> playbackRateStore.repository.dataSource.setPlaybackRate(event.rate)

            is PlayerActionEvent -> withContext(ioDispatcher) { playerListener.onAction(event) }

            is SkipForwardEvent -> withContext(ioDispatcher) { playerListener.onSkipForward() }

            is SkipBackwardEvent -> withContext(ioDispatcher) { playerListener.onSkipBackward() }

            is OpenPlaylistAction -> {
                // Waits for a player first. The shard config is set only when both the radio
                // config and the media collection exist.
                val player = getArdPlayer()
                val config = ArdPlayerConfigs.get(ArdPlayerConfigType.RADIO)
                val mediaCollection = mediaCollectionRepository.getMediaCollection(event.trackItem.id)
                if (config != null && mediaCollection != null) {
                    player.setShardConfig(config, mediaCollection)
                }
            }
        }
    }

    /**
     * Unlike PauseEvent, this does not wait: without a player nothing happens.
     */
    fun pause() {
        scope.launch {
            runOnArdPlayerIfPresent { it.pause() }
        }
    }

    /**
     * Loads the item's media collection into the player, picks a start point by item kind, then
     * starts playback unless autoPlay is false.
     */
    suspend fun play(
        item: QueueItem,
        autoPlay: Boolean = true,
        liveOptions: LiveStreamOptions? = null,
        startPosition: Duration? = null,
    ) {
        // Set before the first suspension, so the set-up for the awaited player skips loading the
        // current item paused over this play.
        if (settings.playerFlow.value == null) playAwaitsPlayer = true
        val mediaCollection = mediaCollectionRepository.getMediaCollection(item.id)
        // Without a collection nothing is loaded and the player keeps what it had.
        if (mediaCollection == null) {
            AppLoggers.logger.logError("No media collection for ${item.id}, the player keeps its previous config")
            return
        }
        val player = getArdPlayer()
        withContext(ioDispatcher) {
            // Loading runs off the main dispatcher, after the player is available.
            playerDispatcher.load(player, item, mediaCollection)
        }
        when (item) {
            is EpisodeQueueItem -> {
                var position = playHistory.getProgress(AudioKey(item.episodeId))
                val duration = mediaCollection.item.duration?.toDuration(DurationUnit.SECONDS)
                if (duration != null && duration.isPositive()) {
                    // Nearly finished episodes start again from the beginning
                    val durationSeconds = duration.toDouble(DurationUnit.SECONDS)
                    // The cut-off is the later of 97% and three minutes before the end. For 3600 s
                    // that is max(3492, 3420) = 3492, so progress of 3500 s restarts at 0. For 300
                    // s the cut-off is 291 s.
                    if (position.toDouble(DurationUnit.SECONDS) > max(durationSeconds * 0.97, durationSeconds - 180.0)) {
                        position = 0.toDuration(DurationUnit.SECONDS)
                    }
                }
                // A given start position overrides the stored progress and the restart rule.
                val startSeconds = (startPosition ?: position).toDouble(DurationUnit.SECONDS)
                withContext(ioDispatcher) {
                    player.seekTo(startSeconds)
                    if (autoPlay) player.play()
                }
            }

            is SectionQueueItem -> {
                // Sections resume their stored progress with no near-end restart.
                val position = playHistory.getProgress(AudioKey(item.sectionId))
                val startSeconds = position.toDouble(DurationUnit.SECONDS)
                withContext(ioDispatcher) {
                    player.seekTo(startSeconds)
                    if (autoPlay) player.play()
                }
            }

            is LiveQueueItem -> withContext(ioDispatcher) {
                player.playLive(liveOptions)
                if (autoPlay) player.play()
            }
        }
    }

    /**
     * Launches and returns at once. The item plays first; its queue follows only after the
     * optional "more of" fetch.
     */
    fun play(
        item: QueueItem,
        queue: List<QueueItem>,
        queueName: String?,
        queueId: String?,
        startPosition: Duration?,
        autoPlay: Boolean,
    ) {
        scope.launch {
            onEvent(PlayItemEvent(item, queueId, false, false, startPosition, autoPlay))
            // Without a queue, an episode is followed by the backend's "more of" it.
            val moreOf = queue.ifEmpty { (item as? EpisodeQueueItem)?.let { fetchMoreOf(it.episodeId) }.orEmpty() }
            if (moreOf.isNotEmpty()) {
                // A blank queue name is passed as null.
                onEvent(AddToQueueEvent(moreOf, queueName?.takeIf(String::isNotBlank)))
            }
        }
    }

    /**
     * Waits for a player before resuming.
     */
    fun resume(forceResume: Boolean) {
        scope.launch {
            runOnArdPlayer { it.resume(forceResume) }
        }
    }

    /**
     * Suspends until a player exists, then runs the body on ioDispatcher.
     */
    suspend fun runOnArdPlayer(body: suspend (ExoArdPlayer) -> Unit) {
        val player = getArdPlayer()
        withContext(ioDispatcher) {
            body(player)
        }
    }

    /**
     * Uses only a player present now; otherwise the body is skipped.
     */
    suspend fun runOnArdPlayerIfPresent(body: suspend (ExoArdPlayer) -> Unit) {
        val player = settings.playerFlow.value
        if (player != null) {
            withContext(ioDispatcher) { body(player) }
        }
    }

    /**
     * Runs once per player emitted, including null when a player goes away.
     */
    private fun initPlayer() {
        settings.playerFlow
            .onEach { player ->
                player?.addListener(playerListener)
                // The page's events reach the app through its event mapper, which also gives the session's activity intent.
                player?.playerCallbackHandler = playerConfig
                player?.playerPlaylistHandler = playerConfig
                player?.playerContextHandler = playerConfig
                // A player gone clears the state but keeps the current item for the next one (SetUpPlayer).
                if (player == null) {
                    // Status and position are reset, while the current item is kept for the next
                    // player.
                    playerStateFlow.update { PlayerState(currentItem = it.currentItem) }
                    return@onEach
                }
                // A new player gets the current item loaded, not played (unless a play waits for it), then the playlist,
                // the rate and the skip intervals.
                if (!playAwaitsPlayer) playerEventFlow.value.currentItem?.let { play(it, autoPlay = false) }
                // Cleared after each new player, so a waiting play affects just one set-up.
                playAwaitsPlayer = false
                // The new player gets the queue, rate and skip intervals at once, since the
                // collectors below may still be waiting on an earlier player.
                playerDispatcher.syncQueue(playerEventFlow.value.queue)
                val interval = playerData.seekInterval.first()
                withContext(ioDispatcher) {
                    applyPlaybackRate(playerPlaybackRate.playbackRate.first(), player)
                    applySeekIntervals(interval.forwardInterval.toSeekInterval(), interval.backwardInterval.toSeekInterval(), player)
                }
            }
            .launchIn(scope)
    }

    /**
     * onEach handles events in order, one after another, from both the app and the player's
     * mapper.
     */
    private fun observeEvents() {
        merge(incomingEvents, playerConfig.eventFlow)
            .onEach { event -> onEvent(event) }
            .launchIn(scope)
    }

    /**
     * collectLatest cancels an unfinished sync when a newer state arrives, so only the latest
     * queue is pushed.
     */
    private fun syncActivePlaylistWithPlayer() {
        scope.launch {
            playerEventFlow.collectLatest { playerState ->
                playerDispatcher.syncQueue(playerState.queue)
            }
        }
    }

    /**
     * Each rate waits for a player. A new rate cancels a wait or apply still running for the old
     * one.
     */
    private fun setPlaybackRate() {
        scope.launch {
            playerPlaybackRate.playbackRate.collectLatest { rate ->
                runOnArdPlayer { applyPlaybackRate(rate, it) }
            }
        }
    }

    /**
     * Same pattern as the rate: the latest forward and backward intervals are applied once a
     * player exists.
     */
    private fun setPlayerSeekInterval() {
        scope.launch {
            playerData.seekInterval.collectLatest { interval ->
                runOnArdPlayer {
                    applySeekIntervals(interval.forwardInterval.toSeekInterval(), interval.backwardInterval.toSeekInterval(), it)
                }
            }
        }
    }

    /**
     * A StateFlow skips equal states, so each distinct state is logged once. A slow log is
     * cancelled by the next state.
     */
    private fun logCurrentPlayback() {
        scope.launch {
            playerEventFlow.collectLatest { playerState ->
                playerTrackingSource.logPlayback(playerState)
            }
        }
    }
}
