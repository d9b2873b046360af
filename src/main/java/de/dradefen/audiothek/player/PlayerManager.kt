package de.dradefen.audiothek.player

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.AutopilotInteractorRegistry
import de.dradefen.audiothek.data.HistoryInteractorRegistry
import de.dradefen.audiothek.data.PlayerInteractorRegistry
import de.dradefen.audiothek.data.autopilot.AutopilotInteractor
import de.dradefen.audiothek.data.base.ListItemsChangedCallback
import de.dradefen.audiothek.data.dagger.DaggerInjector
import de.dradefen.audiothek.data.dagger.components.ApiInjector
import de.dradefen.audiothek.data.database.history.HistoryInteractor
import de.dradefen.audiothek.data.database.queue.ActivePlayerInteractor
import de.dradefen.audiothek.data.database.queue.FuturePlaylistInteractor
import de.dradefen.audiothek.data.database.queue.NextQueueInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer
import de.dradefen.audiothek.data.model.streams.StreamsModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.PublicationServiceObservable
import de.dradefen.audiothek.data.preferences.player.speed.PlaybackSpeedStorage
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.tracking.playCounting.PlayCountingTracker
import de.dradefen.audiothek.detail.DetailPageFactory
import de.dradefen.audiothek.player.timer.SleepTimerStorage
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.tracking.TrackingInfo
import de.br.audioplayer.AudioPlayerControl
import de.br.audioplayer.AudioPlayerManager
import de.br.audioplayer.PlayerState
import de.br.audioplayer.data.PlayerConfig

import kotlin.math.abs

/**
 * Holds the player list built from the active model, the queue and the future playlist, and
 * forwards player callbacks to tracking, history and the sleep timer.
 */
class PlayerManager(argContext: Context) {

    val sleepTimer by lazy { SleepTimerStorage(context) }
    val speedStore by lazy { PlaybackSpeedStorage(context) }

    /**
     * This observable can be used to observe when the stream stops.
     */
    val streamObservable by lazy { StreamPlayerObservable(this) }

    /**
     * This uses argContext because the context property is declared further down and is still
     * unassigned while this initializer runs.
     */
    val audioManager: AudioPlayerManager<AudioModelObservable> =
        AudioPlayerManager.getInstance(argContext.applicationContext)

    val playerConfig: PlayerConfig by lazy {
        PlayerConfig.Builder().apply {
            setClickIntentClass(MainActivity::class.java)
            setClickAction("ard-audiothek-player")
            setDefaultNotificationTint(ContextCompat.getColor(context, R.color.notification_tint))
            setWindInterval(15)
            setPlaybackSpeed(speedStore.get().speed)
            setNotificationIconId(R.drawable.ic_audiothek_notification)
            setUserAgent(apiInjector.api.userAgent)
        }.build()
    }
    val playlist: ObservableList<AudioModelObservable> by lazy { ObservableArrayList<AudioModelObservable>() }
    private val coverProvider by lazy {
        GlidePlayerCoverProvider(context) {
            audioManager.updateMetadata()
        }
    }

    private val queueInteractor: NextQueueInteractor by lazy { PlayerInteractorRegistry.queue }
    private val futurePlaylistInteractor: FuturePlaylistInteractor by lazy { PlayerInteractorRegistry.futurePlaylist }
    private val activeModelInteractor: ActivePlayerInteractor by lazy { PlayerInteractorRegistry.active }

    val playerObservable: PlayerObservable
    private val listChangedCallback: ListItemsChangedCallback<ObservableList<AudioModel>>

    var activeFuturePlaylist: FuturePlaylistContainer? = null

    /**
     * Last started model that is part of the future playlist.
     * Items of the future playlist up to this model are not added to the playlist again.
     */
    private var currentAudioModel: AudioModel? = null

    /**
     * True if a model was prepared without starting the player.
     */
    private var playbackPending: Boolean = false

    private var startedFromStartPage: Boolean = false

    /**
     * The id of the current stream
     */
    private var liveStreamId: String? = null

    private val apiInjector = ApiInjector()
    private val context = argContext.applicationContext


    init {
        (context.applicationContext as? AudioApplication)?.initDagger()
        // Dagger is set up just above, before anything is injected.
        DaggerInjector.get().inject(apiInjector)
        playerObservable = PlayerObservable(context, audioManager)

        val state = audioManager.state
        // The observable starts from the player's current state, because the listener only reports
        // later changes.
        playerObservable.setState(state)

        // Changes to playlist are passed on through the diff linker callback.
        playlist.addOnListChangedCallback(PlaylistDiffLinkerCallback(playlist))

        audioManager.addStateListener(object : AudioPlayerControl.StateListener {

            /**
            * Last known play when ready value of the player.
            */
            var lastPlayPause: Boolean? = null

            /**
            * Informs us that we are currently buffering.
            */
            var lastBuffering: Boolean = false

            override fun onSeekChange(position: Int) {
                onPlayerSeek(position)
            }

            override fun onStateChange(state: PlayerState) {
                playerObservable.setState(state)
                // This is computed before lastPlayPause is updated below, so it compares against
                // the previous ready state.
                val playPauseChanged = lastPlayPause != state.playWhenReady()
                when (state.get()) {
                    1 -> AppTracker.get().clearPlayer()
                    2, 3 -> {
                        if (isInPlayerInterval()) {
                            lastBuffering = true
                            sendMediaEvent(5)
                        }
                    }
                    4 -> {
                        onStateReady()
                        if (isInPlayerInterval() && playPauseChanged) {
                            saveProgress()
                            // A ready state at position 0 right after a play value of true reports
                            // no pause. Resetting to null makes the next ready state count as a
                            // change again.
                            if (isPlayerAtStart() && lastPlayPause == true) {
                                // Set last play pause to null to prevent further pause calls.
                                lastPlayPause = null
                            } else {
                                lastPlayPause = state.playWhenReady()
                                sendPlayerTracking()
                                sendMediaEvent(when {
                                    state.playWhenReady() -> 1
                                    else -> 2
                                })
                            }
                            if (isLiveStream()) {
                                streamObservable.notifyChange()
                            }
                        } else {
                            // Event 6 is sent only once, on the first ready state after a
                            // buffering event was tracked.
                            if (lastBuffering) {
                                lastBuffering = false
                                sendMediaEvent(6)
                            }
                        }
                    }
                    5 -> {
                        AppTracker.get().clearPlayer()
                    }
                }
            }

            override fun onStop(clear: Boolean) {
                if (clear) {
                    // Only a track whose id matches liveStreamId ends the stream. Other tracks
                    // leave the stream state alone.
                    currentTrack?.let {
                        // If the track was a stream the id must match the current live stream id
                        // stop the current stream and reset the live stream id
                        if (it.modelId == liveStreamId) {
                            liveStreamId = null
                            stopStream()
                        }
                    }
                    startedFromStartPage = false
                }
                sendMediaEvent(3)
                lastPlayPause = null
            }
        })
        audioManager.addTrackListener(object : AudioPlayerControl.TrackListener {
            override fun onSkip(forward: Boolean, index: Int, isAtEnd: Boolean) {
                // Reset tracking state
                AppTracker.get().clearPlayer()
                onPlayerSkip(forward, index, isAtEnd)
            }

            override fun onPlaylistEnd() {
                AppTracker.get().clearPlayer()
                onPlayerPlaylistEnd()
                // If the stream has ended, stop the live stream
                currentTrack?.let {
                    // If the track was a stream the id must match the current live stream id
                    // stop the current stream and reset the live stream id
                    if (it.modelId == liveStreamId) {
                        liveStreamId = null
                        stopStream()
                    }
                }
                startedFromStartPage = false
                sendMediaEvent(3)
            }

            // A sleep-after-episode timer applies to one item end only. It is reset here and the
            // method returns false.
            override fun onItemEnd() = if (sleepTimer.isSleepAfterEpisode) {
                sleepTimer.resetTimer()
                false
            } else {
                true
            }
        })
        // Resume positions come from the stored progress per model id.
        audioManager.setPlayerPositionControl { modelId -> getPlayerPosition(modelId) }
        // playerConfig is lazy and reads apiInjector.api.userAgent, so it is first built here,
        // after inject has filled apiInjector.
        audioManager.setPlayerConfig(playerConfig)
        audioManager.setCoverProvider(coverProvider)

        listChangedCallback = object : ListItemsChangedCallback<ObservableList<AudioModel>>() {
            override fun onItemsChanged() {
                rebuildPlaylist()
            }
        }
        // Besides registering, this rebuilds the playlist once, so the player list matches the
        // stored lists from the start.
        registerListChangeListener(true)
    }

    val currentTrack: AudioModelObservable?
        get() = audioManager.playlist.currentTrack

    val activeModelList: ObservableList<AudioModel>
        get() = activeModelInteractor.observableList
    val futurePlaylist: ObservableList<AudioModel>
        get() = futurePlaylistInteractor.observableList
    val queueList: ObservableList<AudioModel>
        get() = queueInteractor.observableList

    val autopilot: AutopilotInteractor
        get() = AutopilotInteractorRegistry.get(context)

    val historyInteractor: HistoryInteractor
        get() = HistoryInteractorRegistry.getInteractor()

    /**
     * Builds the player list in this order: the previous future-playlist item, the current track,
     * the queue, then the future items after currentAudioModel. For example, with future
     * [A,B,C,D], current C, queue [Q] and currentAudioModel C, the list is [B,C,Q,D] and
     * startIndex is 1.
     */
    fun rebuildPlaylist(observable: AudioModelObservable? = currentTrack) {
        playlist.clear()
        if (activeFuturePlaylist == null) {
            clearPlaylists()
        }
        // A null container or a non-autopilot container ends an active autopilot.
        if (activeFuturePlaylist?.autoPilot != true) {
            endAutopilot()
        }
        // startIndex stays -1 when there is neither an observable nor an active model. The list is
        // still rebuilt, but the audio manager keeps its old playlist.
        var startIndex = -1

        // Calculate start index
        val currentTrackIndex = futurePlaylist.indexOf(observable?.get())
        // Index 0 has no predecessor, and -1 means the track is not in the future playlist. In
        // both cases the current track goes to position 0.
        if (currentTrackIndex > 0) {
            // Add the previous item from the future playlist if there is one available
            playlist.add(AudioModelRepository.get()
                    .getObservable(futurePlaylist[currentTrackIndex - 1]) as AudioModelObservable)
            startIndex++
        }

        // Add current track add the second position in the playlist
        if (observable != null) {
            playlist.add(observable)
            startIndex++
        } else if (!activeModelList.isEmpty()) {
            playlist.add(AudioModelRepository.get().getObservable(
                    activeModelList.first()) as AudioModelObservable)
            startIndex++
        }

        // Add items from queue to the playlist
        queueList.forEach {
            val model = AudioModelRepository.get().getObservable(it) as AudioModelObservable
            playlist.add(model)
        }

        // Add future playlist to the playlist based on the start position if there is one available
        if (!futurePlaylist.isEmpty()) {
            // drop returns a new list, so the future playlist itself is never shortened here.
            var playlistItems = futurePlaylist as List<AudioModel>

            if (currentAudioModel != null) {
                val startPosition = playlistItems.indexOf(currentAudioModel!!)
                if (startPosition > -1) {
                    // Items up to and including the last started future item are skipped so they
                    // are not queued again.
                    playlistItems = playlistItems.drop(startPosition + 1)
                }
            }

            playlistItems.forEach {
                val model = AudioModelRepository.get().getObservable(it) as AudioModelObservable
                playlist.add(model)
            }
        }

        if (startIndex > -1) {
            audioManager.setPlaylist(playlist, startIndex)
        }
        playerObservable.notifyChange()
    }

    fun endAutopilot() {
        val autopilot = autopilot
        // The end event is sent once, with the play counter and usage time, before the autopilot
        // is deactivated.
        if (autopilot.isActive) {
            val tracker = AppTracker.get()
            tracker.onEvent(null, TrackingInfo("Autopilot Ende", "${autopilot.getPlayCounter()}",
                    "${autopilot.getUsageTimeSeconds()}").apply {
                actionPixel = true
            })
            autopilot.isActive = false
        }
    }

    /**
     * Registers or removes the callback that rebuilds the playlist
     * when the queue, the future playlist or the active model change.
     */
    fun registerListChangeListener(active: Boolean) {
        if (active) {
            queueList.addOnListChangedCallback(listChangedCallback)
            futurePlaylist.addOnListChangedCallback(listChangedCallback)
            activeModelList.addOnListChangedCallback(listChangedCallback)
            rebuildPlaylist()
        } else {
            queueList.removeOnListChangedCallback(listChangedCallback)
            futurePlaylist.removeOnListChangedCallback(listChangedCallback)
            activeModelList.removeOnListChangedCallback(listChangedCallback)
        }
    }

    fun isCastConnected() = audioManager.isCastConnected

    /**
     * Reveals if the current player is playing a live stream.
     */
    fun isLiveStream() = playerObservable.currentTrack?.isLiveStream == true

    /**
     * Removes and resets playlists of the player.
     * This includes all items in the future playlist but not in queue.
     */
    fun clearPlaylists() {
        futurePlaylist.clear()
        futurePlaylistInteractor.clear()
        currentAudioModel = null
        activeFuturePlaylist = null
    }

    /**
     * Saves the progress of the current track.
     * The progress contains the last measured position.
     */
    fun saveProgress() {
        playerObservable.progressObservable.saveToStore()
    }

    fun startAutopilot() {
        val autoPilotPlaylist = autopilot.items
        // With no autopilot items nothing starts and the autopilot stays inactive.
        if (!autoPilotPlaylist.isEmpty()) {
            val container = FuturePlaylistContainer(context.getString(R.string.autopilot_playlist),
                    autoPilotPlaylist, true)
            // Passing the items as an autopilot container makes rebuildPlaylist keep the autopilot
            // running.
            start(autoPilotPlaylist.first(), container = container)
            autopilot.isActive = true
        }
    }

    /**
     * Play the next item of the auto pilot playlist.
     */
    fun playNextAutopilot() {
        currentTrack?.let {
            val autopilot = autopilot
            // An item counts as skipped only while the autopilot is active, the queue is empty and
            // the position is below 10000.
            if (autopilot.isActive && queueList.isEmpty() &&
                    playerObservable.currentPlayerPosition < 10000L) {
                // Track items that have been skipped early
                autopilot.addSkipped(it)
            }
        }
        autopilot.skipToNext()
        startAutopilot()
    }

    /**
     * Use this method to toggle your current track.
     */
    fun playPause(model: AudioModelObservable, container: FuturePlaylistContainer? = null,
                  keepPlaylist: Boolean = false, playedFromStartPage: Boolean = false) {
        startedFromStartPage = playedFromStartPage
        if (playerObservable.isActive(model) && playerObservable.playWhenReady) {
            audioManager.pause()
        } else {
            start(model, container = container, keepPlaylist = keepPlaylist)
            // This is applied again after start, because onStop and onPlaylistEnd reset
            // startedFromStartPage to false.
            startedFromStartPage = playedFromStartPage
        }
    }

    fun playPauseAutopilot(model: AudioModelObservable) {
        if (autopilot.isActive && playerObservable.isActive(model) &&
                playerObservable.playWhenReady) {
            audioManager.pause()
        } else {
            startAutopilot()
        }
    }

    /**
     * Seek to a specific position.
     * The defined position is relative to the currentTrack of the audio manager.
     */
    fun seekTo(model: AudioModelObservable? = currentTrack, progress: Int, actionUp: Boolean) {
        if (model != null) {
            audioManager.seekTo(progress)
        }
        // Only the final seek position sends event 4, so intermediate progress changes are not
        // tracked.
        if (actionUp) {
            sendMediaEvent(4)
        }
    }

    /**
     * Skip through the current playlist.
     *
     * @param forward defines if we take the next or the previous element in the list based on [currentTrack]
     */
    fun skip(forward: Boolean) {
        if (forward) {
            audioManager.next()
        } else {
            audioManager.previous()
        }
    }

    /**
     * Starts a audio model, build a playlist based on the availability of playlist items.
     * Automatically stops a currently running stream.
     *
     * @param loadPlayer if false will prepare the playlist, but does not start the player
     * @param container representing the future playlist
     * @param keepPlaylist if true the player does not replace or stop the active playlist
     */
    fun start(model: AudioModelObservable, loadPlayer: Boolean = true,
              container: FuturePlaylistContainer? = null, keepPlaylist: Boolean = false) {

        // Starting a live stream records its id. Any other model notifies stream observers that
        // the stream stopped.
        if (model.isLiveStream) {
            liveStreamId = model.modelId
        } else {
            // Stop the current stream
            stopStream()
        }

        // With keepPlaylist, neither activeFuturePlaylist nor the stored future playlist changes.
        if (!keepPlaylist) {
            this.activeFuturePlaylist = container
            if (container == null) {
                clearPlaylists()
            } else {
                futurePlaylistInteractor.apply {
                    title = container.title
                    set(container.items.map {
                        it.get()
                    })
                }
            }
        }
        // A model that was prepared without starting is not dropped. It goes into the queue unless
        // it is already there.
        if (playbackPending && !playlist.isEmpty()) {
            val pendingItem = playlist.first()
            if (!queueList.contains(pendingItem.get())) {
                queueInteractor.addToQueue(pendingItem, true)
            }
            playbackPending = false
        }
        // Restarting the current track neither stops the player nor rebuilds the playlist, so the
        // position is kept.
        if (currentTrack != model) {
            audioManager.stop(false)
            prepareModel(model)
            rebuildPlaylist(model)
        }
        // With loadPlayer false, the model is only prepared and marked pending for the next start
        // call.
        if (loadPlayer) {
            playbackPending = false
            historyInteractor.postAddToHistory(model, 10000L)
            audioManager.start()
        } else {
            playbackPending = true
        }

        saveProgress()
    }

    fun startStream(service: PublicationServiceObservable, stream: StreamsModel) {
        val radioModel = AudioModel().apply {
            this.tracking = stream.tracking
            this.title = stream.sender
            this.playbackUrl = stream.streamUrl
            this.self = playbackUrl ?: ""
            id = stream.audioModelId
            imageLink = service.get().imageLink
            streamInfo = context.getString(R.string.live_stream_indicator)
            streamPublication = stream.streamPublication
            streamContentId = stream.streamContentId
            streamClipLength = stream.streamClipLength
            if (service.hasProgramSets()) {
                // Use the first program set of the service
                program = service.programSets.first().get()
            }
        }
        start(radioModel)
    }

    fun stop() {
        historyInteractor.removeHistoryTimer()
        // currentTrack is read before the audio manager is stopped and cleared.
        coverProvider.clear(currentTrack)
        playbackPending = false
        activeModelInteractor.clear()
        clearPlaylists()
        queueInteractor.clear()
        audioManager.stop(true)
        endAutopilot()
        AppTracker.get().clearPlayer()
        // This runs after stopping, so the last position is stored.
        saveProgress()
    }

    /**
     * Notifies the observers of the live stream that it stopped.
     */
    fun stopStream() {
        streamObservable.notifyChange()
    }

    /**
     * Wind the current track for a short time period.
     *
     * @param forward defines if we wind forward or backwards.
     */
    fun wind(forward: Boolean) {
        trackSkip(forward, "Spulen")
        sendMediaEvent(4)
        val windMs = playerConfig.windIntervalMs
        // Winding backwards negates the configured interval.
        playerObservable.windBy(windMs.times(if (!forward) -1 else 1))
        if (forward) {
            audioManager.fastForward()
        } else {
            audioManager.rewind()
        }
        currentTrack?.let {
            historyInteractor.dispatchAddToHistory(it)
        }
    }

    /**
     * Send tracking data only for the current audio model.
     */
    fun sendMediaEvent(eventType: Int) {
        playerObservable.currentTrack?.let {
            val playType = if (autopilot.isActive) {
                "Autopilot"
            } else {
                "Sticky Player"
            }
            DetailPageFactory.getTrackingInfo(it.get() as AudioModel, playType).apply {
                this.playType = playType
            }
            AppTracker.get().onMediaEvent(it.get(), (it.get() as AudioModel).duration, eventType)
        }
    }

    /**
     * Position of the model with the given id as stored by the progress observable.
     */
    private fun getPlayerPosition(modelId: String) =
        playerObservable.progressObservable.getPositionForModelId(modelId)

    /**
     * Simple validation for profile relevant tracking.
     */
    private fun isInPlayerInterval(): Boolean {
        (currentTrack)?.let {
            val model = it.get()
            // Position is in milliseconds and duration in seconds. For example, 90500 ms gives 90,
            // which is inside a 120-second track. Live streams always pass, and no track gives
            // false.
            return model.isLiveStream || (audioManager.position / 1000f).toInt() < model.duration
        }
        return false
    }

    /**
     * Calculated check if the player was already at an acceptable start position
     */
    private fun isPlayerAtStart() = !isLiveStream() && audioManager.position == 0

    private fun onPlayerPlaylistEnd() {
        playerObservable.progressObservable.stopProgressTicker()
        playerObservable.resetPlayerPosition()
        // Rest the sleep timer
        if (sleepTimer.isSleepAfterEpisode) {
            // Reaching the end of the list while sleep-after-episode is set pauses the player and
            // clears the timer.
            sleepTimer.resetTimer()
            // After the timer has reached its end, pause the player
            audioManager.pause()
        }
    }

    private fun onPlayerSeek(position: Int) {
        currentTrack?.let {
            playerObservable.setCurrentPosition(it, position)
        }
    }

    /**
     * Updates the player position due to a skip action in the playlist based on the index diff.
     */
    private fun onPlayerSkip(forward: Boolean, index: Int, atEnd: Boolean) {
        if (!atEnd) {
            trackSkip(forward, "Skippen")
        }
        // index is the new position. The item left behind sits one before it on a forward skip and
        // one after it on a backward skip.
        val lastModel = playlist[index + if (forward) -1 else 1]
        coverProvider.clear(lastModel)
        val currentModel = playlist[index]
        if (atEnd) {
            // At the end of the list, the finished item's position is reset to 0.
            playerObservable.setCurrentPosition(lastModel, 0)
        }
        saveProgress()
        prepareModel(currentModel)
        // Check if a skip due to autoPilot should be performed
        if (forward && autopilot.isActive && !(!queueList.isEmpty() && !autopilot.containsItem(currentModel))) {
            playNextAutopilot()
        }
        // Reset the sleep timer if this track should end
        if (sleepTimer.isSleepAfterEpisode) {
            sleepTimer.resetTimer()
            // After the timer has reached its end, pause the player
            audioManager.pause()
        }
    }

    /**
     * Executed when the player reaches a point at which it is ready to play.
     * If an audio model was already provided with a given duration and this information
     * is not correctly the actual duration of the audio will be updated.
     */
    private fun onStateReady() {
        val track = playerObservable.currentTrack
        val playerDuration = audioManager.duration
        if(track != null && playerDuration > 0) {
            val trackDuration = track.get().duration
            // Milliseconds are truncated to seconds, and a difference of up to 1 second is
            // tolerated for rounding. For example, a stored 1800 s against 1802500 ms gives 1802
            // and a delta of 2, so 1802 is saved.
            val playerDurationSeconds = playerDuration / 1000
            val delta = abs(trackDuration - playerDurationSeconds)
            if (playerDurationSeconds > 0 && delta > 1) {
                track.saveDuration(playerDurationSeconds)
            }
        }
    }

    /**
     * Prepares a audio model and adds it to history storage.
     */
    internal fun prepareModel(model: AudioModelObservable) {
        historyInteractor.postAddToHistory(model, 10000L)
        // The model leaves the queue when prepared, so it is not played a second time from there.
        queueInteractor.remove(model.get())
        activeModelInteractor.set(model.get())
        // currentAudioModel only moves for future-playlist items. Queue items leave the
        // continuation point unchanged.
        if (futurePlaylist.contains(model.get())) {
            currentAudioModel = model.get()
        }
        // Load the cover of the model
        coverProvider.load(model)
    }

    /**
     * Tracks a specific skip with a given direction.
     *
     * @param forward defines if the skip was a forward skip
     * @param reason the reason for that skip
     */
    internal fun trackSkip(forward: Boolean, reason: String) {
        AppTracker.get().onEvent(null, TrackingInfo("Audiothek Player", reason,
                if (forward) "Vor" else "Zurück").apply {
            actionPixel = true
        })
    }

    /**
     * Tracks the player being played.
     */
    private fun sendPlayerTracking() {
        playerObservable.currentTrack?.let {
            val tracker = AppTracker.get()
            val model = it.get() as AudioModel
            // Play counting and the play event are sent once per model until the tracker's active
            // player is cleared.
            if (!tracker.isPlayerActive(model)) {
                // Play counting runs on a separate thread, off the calling thread.
                Thread {
                    PlayCountingTracker().execute(model)
                }.start()
                tracker.setPlayerActive(model)
                val automatic = !audioManager.isAutoInteraction
                val playType = if (autopilot.isActive) {
                    "Autopilot"
                } else {
                    "Sticky Player"
                }
                val trackingInfo = DetailPageFactory.getTrackingInfo(model, playType).apply {
                    if (startedFromStartPage) {
                        addTitlePrefix("Startseite")
                    }
                    this.playType = playType
                }

                tracker.onEvent(model, trackingInfo, this.isCastConnected(), automatic)
            }
        }
    }

    companion object {

        const val MIN_PROFILE_RELEVANT_PROGRESS = 0.75f
        const val MIN_PROFILE_RELEVANT_PLAYTIME = 120000

        /**
         * The stored context is the application context, not an activity.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: PlayerManager? = null

        /**
         * Only one instance is created, and it keeps only the application context.
         */
        fun getInstance(context: Context): PlayerManager = synchronized(this) {
            instance ?: PlayerManager(context.applicationContext).also { instance = it }
        }
    }
}
