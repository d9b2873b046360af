/*
 * Connects the audio player to the app's queue, saved progress, listening history, tracking events
 * and cover cache. Construction registers a player listener and a queue listener with the
 * AudioPlayerManager, reuses or creates its volume observer, and installs a player holder and
 * artwork provider. From then on, player callbacks drive progress saving, history sync, duration
 * correction and tracking. Callers start playback through start, playItem, playPlaylist or
 * startItem. These reorder the queue held by QueueInteractor, mark the active item and pass the
 * playlist to the audio manager before calling play. currentItem comes from the player state first
 * and falls back to the queue's active item, so most checks depend on which of the two is set.
 */
package de.dradefen.audiothek.data.player

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import castplayer.CastPlayer
import castplayer.CastRecoverModel
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.database.history.HistoryInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.cast.createModelFromCastJson
import de.dradefen.audiothek.data.model.cast.createModelFromDefaultCastRecover
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.player.image.GlidePlayerCoverProvider
import de.dradefen.audiothek.data.player.timer.SleepTimerStorage
import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.data.utils.toAudioItem
import de.dradefen.audiothek.data.utils.toAudioItems
import de.dradefen.audiothek.data.utils.toMutableArrayList
import de.dradefen.audiothek.tracking.AppTracker
import de.br.audioplayer.AudioPlayerManager
import de.br.audioplayer.MediaPlayInfo
import holder.PlayerHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playback.PlaybackListener
import playback.VolumeListener
import playerlistener.PlayerListener
import playerlistener.QueueListener
import playerlistener.VolumeObserver
import playerstate.PlayerController
import playerstate.StreamObservable
import progress.ProgressSaver
import queue.QueueInteractor
import speed.SpeedStore
import stats.QueueStats
import trackingcontext.TrackingContext
import trackingevent.BookmarkState
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Only the application context of argContext is kept; the other constructor arguments are held for
 * the manager's whole lifetime.
 */
class PlayerManager(
    argContext: Context,
    private val audioManager: AudioPlayerManager<AudioObservable>,
    private val historyInteractor: HistoryInteractor,
    private val queueInteractor: QueueInteractor,
    private val playProgressInteractor: PlayProgressInteractor,
    private val subscriptionInteractor: SubscriptionInteractor
) {
    /**
     * Called from the player listener's onItemSelected with the id the player reports; while null,
     * the callback is dropped.
     */
    var itemSelectedListener: ((String?) -> Unit)? = null
    /**
     * Called from onItemRequested; only the id is passed on and the extras bundle is discarded.
     */
    var itemRequestListener: ((String?) -> Unit)? = null

    /**
     * Id of the active live stream, reset once its playback ends
     */
    var liveStreamId: String? = null

    /**
     * Every helper created below is built from this application context, not from the context
     * passed in.
     */
    private val appContext = argContext.applicationContext

    /**
     * Created on first access; shouldContinue, onPlaybackFinished and onSkip check isTimerOff and
     * reset the timer with setTimer(-1) when it has run out.
     */
    val sleepTimer by lazyNone { SleepTimerStorage(appContext) }

    /**
     * Read by setActiveItem, which reapplies the stored speed to each newly active item.
     */
    val speedStore by lazyNone { SpeedStore(appContext) }

    /**
     * Periodically saves the playback progress
     */
    private val progressSaver = ProgressSaver(5000L, ::saveProgress)

    /**
     * Player tracking state
     */
    val tracking by lazyNone { PlayerManagerTracking(this) }

    /**
     * Observes player state changes
     */
    private val playerObservable = PlayerController(appContext, audioManager)

    /**
     * Notified when the live stream id is cleared and when a live item changes between playing and
     * paused.
     */
    val streamObservable by lazyNone { StreamObservable(this) }

    /**
     * Process player cover from active audio item
     */
    val coverProvider by lazy {
        // The callback ignores its argument, refreshes the session metadata and then pushes extra
        // playback-state updates so the new cover is shown.
        GlidePlayerCoverProvider(appContext)
        { _ ->
            // Update state
            audioManager.updateMetadata()
            with(audioManager) {
                // Without a media session, only the metadata update above takes place.
                if (mediaSession != null) {
                    // Workaround to force cover reloading
                    val playing = state.isPlaying
                    // Sending the inverted flag and then the original one produces two state
                    // updates, so the session sees a change although the final state equals the
                    // starting one.
                    state.isPlaying = !playing
                    updatePlaybackState(state)

                    state.isPlaying = playing
                    updatePlaybackState(state)
                }
            }
        }
    }

    /**
     * The providers are lambdas evaluated on each call, so they read the current audio and
     * progress at sync time. connectedProvider reports false when the ConnectivityManager or the
     * active network is missing.
     */
    private val historySyncDelegate: HistorySyncDelegate by lazyNone {
        HistorySyncDelegate(
            listenedProvider = { playerObservable.currentAudio()?.model },
            progressProvider = { playerObservable.currentProgress() },
            connectedProvider = {
                val connectivityManager =
                    appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                activeNetworkInfo?.isConnected == true
            },
            updateProvider = { model -> historyInteractor.updateHistory(model) }
        )
    }

    /**
     * Passed to the VolumeListener that is set on the volume observer in init.
     */
    private val playbackListener = PlaybackListener(this)

    /**
     * The listener objects are built first; then the controller state is synced, the listeners are
     * registered, the volume observer is set up and the holder and artwork provider are installed.
     */
    init {
        val playerListener = object : PlayerListener {
            // The when below matches raw integer playback states, so the lint check on int-def
            // switches is suppressed.
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(playbackState: MediaPlayInfo) {
                // Every state change stores the current progress on the history delegate and
                // requests a throttled sync before the controller takes the new state.
                with(historySyncDelegate) {
                    lastProgress = progressProvider()
                    throttledSync()
                }
                playerObservable.updateState(playbackState)
                // While playing, the current cover is cached and the periodic saver started; any
                // non-playing state stops the saver by clearing isRunning.
                if (playbackState.isPlaying) {
                    currentItem?.let { coverProvider.cacheItemCover(it) }
                    progressSaver.start()
                } else {
                    progressSaver.isRunning = false
                }
                when (playbackState.playbackState) {
                    1, 5 -> tracking.resetTracking()
                    2, 3 -> {
                        // Tracking is started only while the position has not yet reached the
                        // item's end.
                        if (!isPlaybackFinished) startTracking()
                    }
                    4 -> {
                        val playing = playbackState.isPlaying
                        // True when recommendationSelected is null or differs from the playing
                        // flag, so the block below reacts to a change between playing and paused
                        // and skips repeated reports of the same value.
                        val differsRecommendation = tracking.recommendationSelected != playing

                        // correct the item duration with the one reported by the player
                        currentItem?.let {
                            // The player reports milliseconds and the model stores seconds. For
                            // example, 183600 ms gives 183 s; a model duration of 180 differs by 3
                            // and is updated, while 182 differs by 1 and is kept.
                            val playerDuration = audioManager.duration
                            if (playerDuration > 0) {
                                val seconds = playerDuration / 1000
                                val delta = abs(it.model.duration - seconds)
                                if (seconds > 0 && delta > 1) it.updateDuration(seconds)
                            }
                        }

                        if (isPlaybackFinished.not() && differsRecommendation) {
                            persistProgress()
                            // A non-live item at position 0 with recommendationSelected true only
                            // clears the flag, so the next state report is handled as a fresh
                            // change.
                            val atStartPosition = !isCurrentLive && currentPosition == 0
                            if (atStartPosition && tracking.recommendationSelected == true) {
                                tracking.recommendationSelected = null
                            } else {
                                tracking.recommendationSelected = playing
                                currentItem?.let { item ->
                                    if (!item.isLocalFile()) {
                                        // The bookmark event is sent once per audio id, tracked
                                        // through lastAudioId; AppTracker.instance must already be
                                        // set, or !! throws.
                                        val tracker = AppTracker.instance!!
                                        val audio = item.model
                                        if (tracker.lastAudioId != audio.id) {
                                            tracker.lastAudioId = audio.id
                                            val foreground = !audioManager.isInBackground
                                            // Live items build the path from stream content id and
                                            // publication with a fixed suffix; other items use
                                            // their id and the formatted publication date.
                                            val contentPath = if (audio.isLiveStream) {
                                                "${audio.streamContentId}/${audio.streamPublication}_0000"
                                            } else {
                                                "${audio.id}/${DateConverter.formatTrackingDate(audio.publicationStartDateAndTime)}"
                                            }
                                            val event = BookmarkState(
                                                "Sticky Player",
                                                audio.seriesTitle ?: "",
                                                audio.title ?: "",
                                                contentPath
                                            )
                                            // When tracking is paused, the path is prefixed with
                                            // "Startseite/", or replaced by "Startseite" if it is
                                            // empty.
                                            if (tracking.trackingPaused) {
                                                event.contentPath = if (!event.contentPath.isNullOrEmpty()) {
                                                    "Startseite/" + event.contentPath
                                                } else {
                                                    "Startseite"
                                                }
                                            }
                                            event.source = "Sticky Player"
                                            event.castConnected = isCastConnected
                                            event.foreground = foreground
                                            tracker.onEvent(audio, event)
                                        }
                                    }
                                }
                                // Reports 1 for playing and 2 for paused after any bookmark event
                                // above.
                                tracking.trackProgress(if (playing) 1 else 2)
                            }
                            // For live items, stream observers are also notified of the play/pause
                            // change.
                            if (isCurrentLive) {
                                streamObservable.notifyChange()
                            }
                        } else if (tracking.trackingActive) {
                            // When playback is finished or the playing flag is unchanged, an
                            // active tracking session is closed once: clearing trackingActive
                            // keeps later reports from sending 6 again.
                            tracking.trackingActive = false
                            tracking.trackProgress(6)
                        }
                    }
                }
            }

            override fun onProgressChanged(progress: Int, buffered: Int) {
                // The media controller gets the current item's progress, and the buffered/progress
                // pair goes through the seek debouncer rather than straight to tracking.
                currentItem?.let { playerObservable.mediaController.notifyItemChanged(it, progress) }
                tracking.seekDebouncer.submit(buffered to progress)
            }

            override fun onCastRecover(
                lastAudio: CastRecoverModel?,
                castModel: String?
            ) {
                // The model parsed from the cast JSON is preferred; the recover model is used only
                // when the JSON yields no model or one with a blank id. Both go through playItem,
                // which reorders the queue and starts playback.
                var recovered = false
                castModel?.createModelFromCastJson()?.let { model ->
                    val isNoAudio = model.id.isNullOrBlank()
                    if (isNoAudio.not()) {
                        playItem(model)
                        recovered = true
                    }
                }

                if (recovered.not()) {
                    lastAudio.createModelFromDefaultCastRecover()?.let { model ->
                        if (!model.id.isNullOrBlank()) playItem(model)
                    }
                }
            }

            override fun onItemSelected(id: String?) {
                itemSelectedListener?.invoke(id)
            }

            override fun onItemRequested(
                id: String?,
                extras: Bundle
            ) {
                itemRequestListener?.invoke(id)
            }

            override fun onPlaybackEnded(
                afterItemEnded: Boolean,
                userInitiated: Boolean
            ) {
                // Only when an item actually ended is the live id cleared (if the ended item is
                // the live stream) and trackingPaused reset.
                if (afterItemEnded) {
                    if (currentItem?.audioId() == liveStreamId) clearLiveStreamId()
                    tracking.trackingPaused = false
                }

                // End tracking always carries the userInitiated flag. Clearing
                // recommendationSelected makes the next state-4 report count as a change.
                tracking.trackProgress(3, userInitiated = userInitiated)
                tracking.recommendationSelected = null
            }

            override fun onSessionStarted() {}

            override fun onSessionReleased() {}
        }
        val queueListener = object : QueueListener {
            // Once the sleep timer has run out, it is reset and false stops the queue from moving
            // on; otherwise playback continues.
            override fun shouldContinue(): Boolean = when {
                sleepTimer.isTimerOff -> {
                    sleepTimer.setTimer(-1)
                    false
                }
                else -> true
            }

            override fun onPlaybackFinished() {
                // Tracking is reset first; the controller then shows the finished item at its full
                // duration and notifies observers.
                tracking.resetTracking()
                with(playerObservable) {
                    mediaController.notifyReset()
                    currentAudio()?.let {
                        // Duration is in seconds and progress in milliseconds, so a 180 s item is
                        // reported at 180000, i.e. fully played.
                        mediaController.notifyItemChanged(
                            it,
                            it.duration * 1000
                        )
                    }

                    // notify change for stream observer
                    notifyChange()
                }

                // An expired sleep timer is reset and the player re-prepared so it does not resume
                // with the old state.
                if (sleepTimer.isTimerOff) {
                    sleepTimer.setTimer(-1)
                    refreshPlayer()
                }

                // remove live stream identifier
                if (currentItem?.audioId() == liveStreamId) clearLiveStreamId()

                tracking.trackingPaused = false
                // Finishing the queue is always reported as user-initiated end tracking, after
                // trackingPaused is cleared.
                tracking.trackProgress(3, userInitiated = true)
            }

            override fun onQueueCleared() {}

            override fun onQueueLoaded() {}

            override fun onSkip(
                isForward: Boolean,
                skipPosition: Int,
                removeNext: Boolean
            ) {
                // Tracking is reset for every skip; the skip event itself is sent only when
                // removeNext is false.
                tracking.resetTracking()
                // track skip
                if (!removeNext) {
                    // The event label is chosen from the skip direction; AppTracker.instance must
                    // be set, or !! throws.
                    AppTracker.instance!!.onEvent(null,
                        BookmarkState("Audiothek Player", "Skippen", if (isForward) "Vor" else "Zur\u00fcck").apply {
                            interactive = true
                        }
                    )
                }
                // Index of the item being left: a forward skip to position 3 gives 2 and a
                // backward skip to 3 gives 4. An index outside the player playlist yields null and
                // the cover step is skipped.
                val itemSize = skipPosition + (if (isForward) -1 else 1)
                // refresh covers
                audioManager.playlist.playlist.getOrNull(itemSize)
                    ?.let { item ->
                        coverProvider.loadedCover = null
                        // The left item's cached cover and the loaded cover are dropped so the
                        // next item's artwork is loaded anew.
                        coverProvider.deleteCover(item)

                        // immediately display new cover
                        if (removeNext) {
                            // With removeNext, the left item is shown at progress 0 straight away.
                            playerObservable.mediaController.notifyItemChanged(item, 0)
                        }

                        // Progress is forced into the saver only when the left item exists in the
                        // player playlist.
                        persistProgress()
                    }

                // The item at the new position becomes active, which updates the tracking context,
                // live id, cover cache, queue store and speed.
                queueItems.getOrNull(skipPosition)?.let { setActiveItem(it.model) }

                if (sleepTimer.isTimerOff) {
                    sleepTimer.setTimer(-1)
                    refreshPlayer()
                }
            }
        }

        // The controller takes the player's current state before any callback arrives, so it
        // matches from the start.
        playerObservable.updateState(audioManager.state)
        // The player listener is added only if the list does not already contain it; the queue
        // listener is added without a check.
        if (!audioManager.listeners.contains(playerListener)) {
            audioManager.listeners.add(playerListener)
        }
        audioManager.playlist.listeners().add(queueListener)

        // The run block executes only when no observer exists, because release() returns Unit,
        // which is not null; an existing observer is released and then reused.
        audioManager.volumeObserver?.release() ?: run {
            audioManager.volumeObserver = VolumeObserver(audioManager.appContext)
        }
        // Either branch above leaves volumeObserver set, so the !! here does not throw.
        audioManager.volumeObserver!!.apply {
            listener = VolumeListener(audioManager, playbackListener, 3)
            enabled = true
        }
        // The holder receives this manager, and the cover provider also serves as the player's
        // artwork provider.
        audioManager.playerHolder = PlayerHolder(this)
        audioManager.artworkProvider = coverProvider
    }

    /**
     * The player's current audio wins; the queue's stored active item is used only when the player
     * reports none.
     */
    val currentItem: AudioObservable? get() = playerObservable.currentAudio() ?: queueInteractor.activeItem()

    /**
     * indexOf gives -1 for a null or missing item, and max clamps that to 0, so a missing item
     * reads as the first index.
     */
    val currentIndex: Int
        get() = max(0, queueInteractor.items.indexOf(currentItem?.model))

    /**
     * Converted anew on every read, so repeated access builds new lists.
     */
    val queueItems: List<AudioObservable> get() = queueInteractor.items.toAudioItems()

    /**
     * Position in milliseconds as reported by the player.
     */
    val currentPosition: Int get() = audioManager.position

    val activePlaylistId: String? get() = queueInteractor.observable.model.activePlaylistId

    /**
     * No item counts as finished and live items never finish. Otherwise the truncated seconds of
     * the position are compared with the duration: 179999 ms against 180 s is not finished, 180000
     * ms is.
     */
    val isPlaybackFinished: Boolean
        get() {
            return currentItem?.let { item ->
                return when {
                    item.model.isLiveStream -> false
                    else -> (currentPosition / 1000F).toInt() >= item.model.duration
                }
            } ?: true
        }
    /**
     * True only while the active player is the cast player.
     */
    val isCastConnected: Boolean get() = audioManager.currentPlayer is CastPlayer

    val isCurrentLive: Boolean get() = currentItem?.isLive() == true

    /**
     * Items are compared by id, not by model equality; with no current item the result is false.
     */
    fun isCurrentItem(model: AudioModel): Boolean = currentItem?.let { it.audioId() == model.id } ?: false

    /**
     * Starts automatic playback
     */
    fun start(
        model: AudioModel,
        playlist: List<AudioModel>
    ) {
        // Restart from the beginning if already listened completely
        if (playProgressInteractor.getProgress(model.id) >= model.duration * 1000) {
            // Stored progress is in milliseconds and duration in seconds, so a 180 s item with
            // progress at or above 180000 restarts from 0.
            playProgressInteractor.updateProgressNow(model.id, 0)
        }

        // If the cast player already holds this item, only resume playback
        if (isCastConnected) {
            // Get currently casted item
            val currentCastItem = (playerObservable.currentAudio()?.model)
            // Models are compared with ==. If the cast player already holds the item, playback
            // only resumes when paused, and the queue is left unchanged.
            if (currentCastItem == model) {
                // play() is skipped when the controller state already shows playing, so an already
                // playing cast item is left alone.
                if (playerObservable.state.isPlaying.not()) audioManager.play()
                return
            }
        }

        // Set active item
        setActiveItem(model)

        // Re-prepares when the model is current and either no item resolves (null != false) or
        // position and stored progress differ by more than 2000 ms. For example, 10000 against
        // 13000 differs by 3000 and triggers prepare(false).
        if (isCurrentItem(model) && currentItem?.let {
                // re-prepare in case of big discrepancy between playProgress and player
                abs(currentPosition - playProgressInteractor.getProgress(it.audioId())) > 2 * 1000
            } != false) audioManager.prepare(false)

        // Playback stops only when switching items or when the player has no queue. The
        // subscription update runs asynchronously in the registry scope, so it is not finished
        // when play() is called.
        if (isCurrentItem(model).not() || audioManager.hasQueue().not()) {
            // Stop playback
            audioManager.stop(false)

            // Mark podcast item as not newly added
            CoroutineScopeRegistry.scope.launch {
                subscriptionInteractor.removeNewAudio(model)
            }
        }

        // Set playlist
        audioManager.setPlaylist(playlist.toAudioItems(), max(0, playlist.indexOf(model)))

        // Actually play audio
        audioManager.play()
    }

    /**
     * Sets the playlist items as queue and starts the first one
     */
    fun playPlaylist(playlist: List<AudioModel>, playlistId: String) {
        // An empty list does nothing, not even a queue update.
        playlist.firstOrNull()?.let {
            queueInteractor.setPlaylistItems(playlist, playlistId)
            start(it, playlist)
            playerObservable.notifyChange()
        }
    }

    /**
     * Adds an item to playlist queue
     * Updates queue store
     */
    fun playItem(item: AudioModel) {
        // The item is placed right after the active one (queueId 0), saved asynchronously and then
        // started. With queue [A,B,C], active A and item C, the result is [A,C,B].
        val playlist = queueInteractor.items.toMutableArrayList()
        reorderQueue(playlist, mutableListOf(item), 0)
        queueInteractor.asyncSet(playlist)
        start(item, playlist)
    }

    /**
     * The cover is deleted for the item that was current before the queue is cleared and the
     * player stopped.
     */
    fun resetPlayer() {
        // remove caches
        val item = currentItem
        coverProvider.loadedCover = null
        coverProvider.deleteCover(item)

        // The queue store is cleared asynchronously, so currentItem may still fall back to the old
        // active item briefly.
        queueInteractor.asyncClear()
        audioManager.stop(true)
        // All tracking state is cleared, so the next play report starts a new tracking session.
        tracking.apply {
            resetTracking()
            recommendationSelected = null
            trackingActive = false
        }
        // Progress is forced after stopping, then the periodic saver is halted.
        persistProgress()
        progressSaver.isRunning = false
    }

    /**
     * Saves current progress to limit data loss.
     * To be persisted automatically in database on stop.
     */
    fun persistProgress() = playerObservable.mediaController.saver.forceUpdate()

    /**
     * Initializes app state and player
     */
    fun onCreateActivity() {
        // Restoring starts 500 ms after the call. Without an active item the player playlist is
        // left untouched; an active item missing from the restored list starts at index 0.
        CoroutineScopeRegistry.scope.launch {
            delay(500)

            // Restore queue from database
            val state = queueInteractor.syncFromDb()
            val restoredItems = state.model.items.toAudioItems()
            queueInteractor.activeItem()?.let { activeItem ->
                restoredItems.indexOf(activeItem).run {
                    audioManager.setPlaylist(restoredItems, if (this == -1) 0 else this)
                    playerObservable.notifyChange()
                }
            }
        }
    }

    /**
     * Inserts items into the current queue
     * @param queueId  offset after the active item, appended at the end if null or negative
     */
    fun insertItems(items: List<AudioModel>, queueId: Int?) {
        // Set playlist items (so they get tracked if they're played)
        reorderQueue(queueInteractor.items.toMutableArrayList(), items.toMutableList(), queueId).let { playlist ->
            updatePlaylist(playlist = playlist, false)
        }
        // Track AudioItems
        QueueStats.track(items, queueId)
    }

    /**
     * Updates app queue and restores previous position
     */
    fun updatePlaylist(
        playlist: List<AudioModel>,
        isLiveStream: Boolean
    ) {
        // Read before setPlaylist, which gives the player a queue and would change this result.
        val isNotAlreadyPlaying = audioManager.hasQueue().not()
        val currentActiveItem = currentItem?.model
        // The current item's index in the new list, clamped to 0 when it is absent.
        val position = max(0, playlist.indexOf(currentActiveItem))

        // set new playlist id/tag
        queueInteractor.setPlaylistItems(playlist, if (isLiveStream) null else activePlaylistId)
        // Live-stream playlists are stored without a playlist id; others keep the active one.
        audioManager.setPlaylist(playlist.toAudioItems(), position)

        // Start player if nothing was playing before
        if (isNotAlreadyPlaying) {
            (currentItem?.model ?: playlist.firstOrNull())?.let {
                // start is followed by a re-prepare so the player loads the newly set queue.
                start(it, playlist)
                refreshPlayer()
            }
        }
    }

    fun clearLiveStreamId() {
        // Observers are notified even when the id was already null.
        liveStreamId = null
        streamObservable.notifyChange()
    }

    /**
     * Adds an audio after the currently active audio or at the end of the queue.
     *
     * @param item  audio object
     * @param queueId offset after the active item, appended at the end if null or negative
     */
    fun enqueueItem(item: AudioModel, queueId: Int?) {
        // Delegates to insertItems, so queue tracking and placement rules are the same as for
        // several items.
        insertItems(listOf(item), queueId)
    }

    /**
     * Updates active item for visual purposes.
     * Saves it in the queue store and sets the tracking context.
     */
    fun setActiveItem(model: AudioModel) {
        // set tracking context if the item comes from the queue
        if (queueInteractor.items.contains(model)) {
            // The queue tracking context is set only for models already present in the queue.
            tracking.setTrackingContext(model.id, TrackingContext.Origin("queue"))
        }

        // remember playing stream material identifier
        if (model.isLiveStream) liveStreamId = model.id
        else clearLiveStreamId()

        // Update or add cover to cache
        coverProvider.cacheItemCover(model.toAudioItem())

        // Update queue with new active item
        queueInteractor.updateActiveItem(model.id)
        // Reapply previously selected playback speed
        applySpeed(speed = speedStore.load().speed, model = model)
    }

    /**
     * Moves items to position in list and removes already existing identicals.
     */
    fun reorderQueue(
        playlist: MutableList<AudioModel>,
        items: MutableList<AudioModel>,
        queueId: Int?
    ): MutableList<AudioModel> {
        // The active item is never moved, and items already queued are removed before inserting,
        // so no model appears twice. With [A,B,C,D], active B, items [D,E] and queueId 0, D is
        // removed, the insert index is 2 and the result is [A,B,D,E,C]; an absent active item
        // gives a base index of 0, and min keeps the index within the list size.
        val currentActiveItem = currentItem?.model

        // The active item keeps its place
        items.remove(currentActiveItem)

        // Remove parameter items from playlist, so that duplicates do not multiply
        playlist.removeAll(items)

        // Append enqueued items at back (0, null)
        if (queueId == null || queueId < 0) playlist.addAll(items)
        // Add an audio after current position
        else playlist.addAll(
            min(playlist.size, (playlist.indexOf(currentActiveItem) + 1) + queueId),
            items
        )

        // The same list instance passed in is returned, changed in place.
        return playlist
    }

    /**
     * Prepares next audio to be selected
     */
    fun startItem(
        item: AudioObservable? = currentItem,
        required: Boolean = false,
        context: TrackingContext? = null
    ) {
        // A null item, for example when nothing is current, leaves everything unchanged.
        item ?: return
        // trackingPaused follows required, so the bookmark path later gets the "Startseite" prefix
        // for required starts.
        tracking.trackingPaused = required
        tracking.setTrackingContext(item.model.id, context)
        // An item that is already current and playing is only re-prepared; anything else goes
        // through playItem and is moved next in the queue.
        if (isCurrentItem(item.model) && playerObservable.state.isPlaying) {
            refreshPlayer()
        } else {
            playItem(item.model)
        }
    }

    /**
     * Changes playback speed and pitch of the player
     */
    fun applySpeed(
        speed: Float,
        pitch: Float = 1f,
        model: AudioModel? = currentItem?.model
    ) {
        // Disable speed for live streams
        val speedToAdjust = if (model?.isLiveStream == true) 1f else speed
        // Compared before the new value is written, so observers are notified only on an actual
        // speed change.
        val propertyChanged = speedToAdjust != audioManager.speed
        audioManager.config.speed = speedToAdjust
        audioManager.config.pitch = pitch

        // Update player variables
        with(audioManager) {
            // The player is flushed before the new playback parameters are applied.
            player.flush()
            this.speed = speedToAdjust
            player.setPlaybackParameters(speedToAdjust, pitch)
        }

        if (propertyChanged) {
            playerObservable.notifyChange()
        }
    }

    /**
     * Used after timer expiry, updated playlists and repeated starts to re-prepare the current
     * audio.
     */
    fun refreshPlayer() {
        // Re-prepare the player
        audioManager.reprepare()
    }

    /**
     * Called by the progress saver every 5000 ms; it forces a progress save and then syncs history
     * with the whole-number current progress.
     */
    private fun saveProgress() {
        persistProgress()

        // Trigger user history sync
        with(historySyncDelegate) { syncProgress(progressProvider().toInt(), false) }
    }

    /**
     * Marks tracking active before reporting 5, so the next finished or unchanged state report can
     * close it with 6.
     */
    private fun startTracking() {
        tracking.trackingActive = true
        tracking.trackProgress(5)
    }
}
