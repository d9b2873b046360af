/*
 * Drives media playback on a Cast receiver through the current cast session's RemoteMediaClient,
 * serving the player as its playback backend and volume delegate. Every operation first checks
 * destroyed, then works on the client directly when called on the given thread, and otherwise
 * hands a task to executor. Getters block on a one-permit Semaphore until the task's latch gets a
 * permit back, then read the answer from a Ref holder. Loading needs an order: addImage,
 * prepareSubtitle and prepareMetadata collect images, text tracks and metadata, and setMediaItem
 * packs them into a one-item load request and clears the images and tracks. statusListener and
 * volumeState are attached at construction and detached when reconfiguring ends; volume and mute
 * writes are recorded as pending values in volumeState, which the getters prefer over the
 * session's own values.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.impl.cast.CCPlayerEvents
import de.briritra.ardplayer.lib.impl.cast.CastMessageChannels
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents
import de.briritra.ardplayer.lib.model.SubtitleKind
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref
import kotlinx.serialization.builtins.SetSerializer

class CastPlayer(
    @JvmField val player: AbstractArdPlayer,
    thread: Thread,
    taskHost: TaskHost,
    @JvmField val castContext: CastContext,
) : PlayerEventDispatcher(thread, taskHost), PlayerBackend, VolumeDelegate {
    /**
     * Bound once in init from the current cast session. init throws an Error when none can be
     * found, so a constructed element always has a client.
     */
    @JvmField val remoteMediaClient: RemoteMediaClient

    /**
     * Last nonzero rate computed by getPlaybackSpeed, returned in place of a reported rate of 0;
     * setPlaybackSpeed also writes it when it runs on the owning thread.
     */
    var lastPlaybackSpeed = 1.0f
    /**
     * Last nonzero live seekable range length in milliseconds, kept by getDuration. Only the live
     * branch writes it, so it is 0 until a live stream reports a range.
     */
    var _duration: Long = 0

    /**
     * Set true at construction and at each real load in setMediaItem; in this class only the
     * skipped-load path sets it false.
     */
    @JvmField var mediaPending = true

    /**
     * Registered as status callback and progress listener in init, and removed in
     * onReconfiguringChanged.
     */
    @JvmField val statusListener: CastPlayerStatusListener

    /**
     * Collected by addImage and moved into the next load's metadata, then cleared.
     */
    val images: ArrayList<WebImage> = ArrayList()
    /**
     * Built by prepareMetadata. setMediaItem reuses it without clearing it, so it carries into
     * later loads until prepareMetadata runs again; only the title is overwritten per load.
     */
    var mediaMetadata: MediaMetadata? = null
    /**
     * Text tracks from prepareSubtitle. setMediaItem takes this list and swaps in an empty one, so
     * each load sends only the tracks prepared since the previous load.
     */
    var pendingTracks: ArrayList<MediaTrack> = ArrayList()

    /**
     * Cleared at the start of both load paths in setMediaItem.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * Set by the skipped-load path; seekTo then drops exactly one call and clears it.
     */
    @JvmField var skipNextSeek: Boolean = false
    /**
     * While true, setMediaItem sends no load request and only emits the loaded events, then clears
     * it. Nothing in this class sets it true.
     */
    @JvmField var skipLoading: Boolean = false

    // speed requested via setPlaybackSpeed, negative while none was requested
    var requestedSpeed: Float = -1F

    /** Whether the cast session's current media is the player's collection (set on creation). */
    var isActiveMedia = false

    override fun getPlaybackSpeed(): Float {
            // A stored request wins. requestedSpeed is assigned only at creation, in init and in
            // setPlaybackSpeed, so once a speed has been requested the client is no longer asked.
            if (requestedSpeed >= 0F) {
                return requestedSpeed
            }

            val client = this.remoteMediaClient

            return when {
                destroyed -> -1F
                // On the owning thread the rate comes from the media status; with no status the
                // result is -1.
                Thread.currentThread() == thread ->
                    client.getMediaStatus()?.playbackRate?.toFloat() ?: -1F
                else -> {
                    val out = Ref.ObjectRef<Float?>()
                    // The permit is taken here, so the second acquire blocks this thread until a
                    // permit is released on the latch handed to the task. The answer is then read
                    // from out, and -1 is used when it stays null.
                    val latch = Semaphore(1)
                    latch.acquire()
                    executor.value.execute(
                        ClientQueryTask(
                            concurrencyPermits,
                            mainHandler,
                            out,
                            client,
                            latch,
                            0
                        )
                    )
                    latch.acquire()
                    out.element ?: -1F
                }
            }.also {
                // A reported rate of 0 gives back the previous speed instead. Any other result,
                // including the -1 fallbacks, is stored as the new last speed.
                if (it == 0f) {
                    return lastPlaybackSpeed
                } else {
                    lastPlaybackSpeed = it
                }
            }
        }

    /**
     * Registered as cast listener on the session in init. It holds the pending and last known
     * volume and mute values that the getters and setters read.
     */
    @JvmField val volumeState: CastVolumeObserver
    override fun getVolume(): Float {
            // The session volume is on a 0..1 scale and is scaled by 100, so 0.35 reads as 35.0. A
            // pending value from setVolume is preferred, so a read right after a write returns the
            // written level. With no session the result is 0.
            return ((when {
                destroyed -> 0.0
                Thread.currentThread() == thread ->
                    volumeState.pendingVolume?.let {
                        Log.v("[ARDP][CCPlayer]", "get (cached) cast volume ${it.toDouble()}")
                        it.toDouble()
                    } ?: (castContext.sessionManager.currentCastSession?.getVolume() ?: 0.0).also {
                        Log.v("[ARDP][CCPlayer]", "get cast volume $it")
                    }
                else -> {
                    val out = Ref.ObjectRef<Double?>()
                    val latch = Semaphore(1)
                    latch.acquire()
                    executor.value.execute(
                        CastQueryTask(
                            concurrencyPermits,
                            mainHandler,
                            out,
                            castContext,
                            latch,
                            this,
                            0
                        )
                    )
                    latch.acquire()
                    out.element ?: 0.0
                }
            }) * 100.0).toFloat()
        }
    override fun isMuted(): Boolean = when {
            destroyed -> false
            // Same order as getVolume: the pending mute from setMuted, then the session's flag,
            // then false when there is no session.
            Thread.currentThread() == thread -> volumeState.pendingMuted ?: castContext.sessionManager.currentCastSession?.isMute() ?: false
            else -> {
                val out = Ref.ObjectRef<Boolean?>()
                val completion = Semaphore(1)
                completion.acquire()
                executor.value.execute(
                    CastQueryTask(
                        concurrencyPermits,
                        mainHandler,
                        out,
                        castContext,
                        completion,
                        this,
                        3
                    )
                )
                completion.acquire()
                out.element ?: false
            }
        }

    init {
        Log.v("[ARDP][CCPlayer]", "init")
        var out: RemoteMediaClient? = null
        // When the element is already destroyed at construction, out stays null and the
        // constructor throws below.
        if (!destroyed) {
            if (Thread.currentThread() == thread) {
                val session = castContext.sessionManager.currentCastSession
                if (session != null) {
                    out = session.remoteMediaClient
                }
            } else {
                val ref = Ref.ObjectRef<RemoteMediaClient>()
                val waiter = Semaphore(1)
                waiter.acquire()
                // The task gets ref and the held waiter; the second acquire waits until the waiter
                // gets a permit back, then reads the client from ref.
                executor.value.execute(
                    CastClientTask(concurrencyPermits, mainHandler, ref, castContext, waiter)
                )
                waiter.acquire()
                out = ref.element
                if (out == null) {
                    out = null
                }
            }
        }
        // Without a client there is nothing to bind to, so construction fails with an Error
        // instead of returning an element.
        if (out == null) {
            throw Error("could not get remote media client to bind to")
        }
        remoteMediaClient = out
        mediaPending = true

        val players = CastPlayerStatusListener(this)
        if (destroyed) {
            Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
        } else {
            if (Thread.currentThread() == thread) {
                remoteMediaClient.registerCallback(players)
                // Progress callbacks are requested every 500 ms.
                remoteMediaClient.addProgressListener(players, 500L)
            } else {
                executor.value.execute(
                    PlayerSetupTask(
                        concurrencyPermits,
                        mainHandler,
                        this,
                        players,
                        4,
                        false
                    )
                )
            }
        }
        // Assigned after registration has been done or queued. A queued registration therefore
        // runs only after the constructor has handed the listener to the task.
        statusListener = players

        val sink = CastVolumeObserver(this)

        if (destroyed) {
            Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
        } else {
            // The volume observer is attached only to the session current at this moment; with no
            // session nothing is attached.
            if (Thread.currentThread() == thread) {
                val session = castContext.sessionManager.currentCastSession
                if (session != null) {
                    session.addCastListener(sink)
                }
            } else {
                executor.value.execute(
                    PlayerSetupTask(
                        concurrencyPermits,
                        mainHandler,
                        this,
                        sink,
                        3,
                        false
                    )
                )
            }
        }
        volumeState = sink
        // Starts each element with an empty track list and no requested speed.
        pendingTracks = ArrayList()
        requestedSpeed = -1F
    }

    override val controllerName: String
        get() = "CCPlayer"

    override fun getCurrentPosition(): Double {
            val client = this.remoteMediaClient
            return when {
                destroyed -> -1.0
                Thread.currentThread() == thread -> when {
                    // Positions are in milliseconds and are returned in seconds. For live streams
                    // the position is measured from the start of the seekable range: position
                    // 125000 with range start 5000 gives 120.0. For other streams 42000 gives
                    // 42.0. Without a media session the result is -1.
                    client.hasMediaSession() -> (if (client.isLiveStream()) client.approximateStreamPosition.minus(
                        client.approximateLiveSeekableRangeStart
                    ) else client.approximateStreamPosition) / 1000.0
                    else -> -1.0
                }

                else -> {
                    val out = Ref.ObjectRef<Double?>()
                    val latch = Semaphore(1)
                    latch.acquire()
                    executor.value.execute(
                        CastQueryTask(
                            concurrencyPermits,
                            mainHandler,
                            out,
                            client,
                            latch,
                            this,
                            1
                        )
                    )
                    latch.acquire()
                    out.element ?: -1.0
                }
            }
        }

    override fun getDuration(): Double {
            val client = this.remoteMediaClient
            return when {
                destroyed -> -1.0
                Thread.currentThread() == thread -> when {
                    client.hasMediaSession() ->
                        when {
                            // Live duration is the seekable range length. A range of 0 to 3600000
                            // gives 3600.0 and is cached; a later report of an empty range still
                            // gives 3600.0. An empty range with nothing cached gives 0.
                            client.isLiveStream() -> client.approximateLiveSeekableRangeEnd.minus(client.approximateLiveSeekableRangeStart).let {
                                // a live stream may briefly report an empty range, keep the last known length then
                                when {
                                    it == 0L && _duration != 0L -> _duration
                                    it != 0L -> {
                                        _duration = it
                                        it
                                    }
                                    else -> 0L
                                }
                            }
                            else -> client.getStreamDuration()
                        } / 1000.0

                    else -> -1.0
                }

                else -> {
                    val out = Ref.ObjectRef<Double?>()
                    val latch = Semaphore(1)
                    latch.acquire()
                    executor.value.execute(
                        CastQueryTask(
                            concurrencyPermits,
                            mainHandler,
                            out,
                            client,
                            latch,
                            this,
                            2
                        )
                    )
                    latch.acquire()
                    out.element ?: -1.0
                }
            }
        }

    override fun isPlaying(): Boolean {
            val client = this.remoteMediaClient
            val out = when {
                destroyed -> false
                // Without a status from the task, or after destroy, the element reports not
                // playing.
                Thread.currentThread() == thread -> client.isPlaying()
                else -> {
                    val out = Ref.ObjectRef<Boolean?>()
                    val done = Semaphore(1)
                    done.acquire()
                    executor.value.execute(
                        ClientQueryTask(
                            concurrencyPermits,
                            mainHandler,
                            out,
                            client,
                            done,
                            1
                        )
                    )
                    done.acquire()
                    out.element ?: false
                }
            }

            return out
        }

    override fun addImage(size: Int, url: String) {
        // The URL is parsed into a square image of size by size; it is sent only with the next
        // setMediaItem.
        WebImage(Uri.parse(url), size, size).let {
            images.add(it)
        }
    }

    override fun createBridge(): CallbackHolder {
        // The holder keeps only a weak reference, so it does not keep this element from being
        // garbage collected.
        return WeakPlayerRef(WeakReference(this))
    }

    override fun dispose() {
        // The delegate is cleared only while it is still this element, so a delegate set later by
        // another element stays in place.
        if (player.volumeDelegate === this) player.volumeDelegate = null
        destroy(false)
    }

    override fun load() {
        // Only logs; loading happens in setMediaItem.
        Log.v("[ARDP][CCPlayer]", "load")
    }

    override fun onReconfiguringChanged(isReconfiguring: Boolean) {
        // Only the end of reconfiguring detaches; the start of it changes nothing here.
        if (!isReconfiguring) {
            when {
                destroyed -> Log.v(
                    "[ARDP][Threading]",
                    "run: destroyed ${stackTraceString(", ")}"
                )
                Thread.currentThread() == thread -> {
                    val client = this.remoteMediaClient
                    val listener = statusListener
                    if (listener != null) {
                        // Removes both registrations made in init and the volume observer from
                        // whatever session is current now, which may differ from the session it
                        // was added to.
                        client.removeProgressListener(listener)
                    }
                    client.unregisterCallback(listener)
                    castContext.sessionManager.currentCastSession?.removeCastListener(volumeState)
                }

                else -> {
                    executor.value.execute(
                        SemaphoreReleaser(
                            concurrencyPermits,
                            mainHandler,
                            this,
                            1
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads the tracks of the current media and emits the audio list and the subtitle list as
     * separate events. With no media status or no track list it returns before emitting anything.
     */
    fun loadTracks() {
        val client = this.remoteMediaClient
        val tracks = client.getMediaStatus()?.mediaInfo?.mediaTracks ?: return
        // With no active track ids every track is reported as inactive.
        val activeTracks = client.getMediaStatus()?.activeTrackIds ?: LongArray(0)

        // Tracks whose b is 2 are listed as audio tracks. Each becomes
        // "id:lang:name:active:main:description:0", the order ExoPlayerEventListener emits. For
        // example, "3:de:Deutsch:true:true:false:0".
        val audio = tracks.filter {
            it.type == 2
        }.map { track ->
            val label = track.language ?: "und"
            // Colons in the name are replaced so that the seven colon-separated fields stay
            // unambiguous.
            val id = track.name?.replace(':', '_') ?: ""
            val active = activeTracks.contains(track.id)
            val main = track.roles?.contains("main") ?: false
            // A track counts as an audio description when its roles contain "description" or its
            // name matches the pattern case-insensitively, with optional whitespace between the
            // words and either spelling of the second word. For example, "Audio Deskription" and
            // "audiodescription" match, "Audio" does not.
            val description = if (track.roles?.contains("description") != true) {
                Regex("audio\\s*des[ck]ription", RegexOption.IGNORE_CASE).containsMatchIn(track.name ?: "")
            } else {
                true
            }
            "${track.id}:$label:$id:$active:$main:$description:0"
        }.toSet()

        // The strings are wrapped in quotes: for the example above the event carries "{tracks:
        // ['3:de:Deutsch:true:true:false:0']}". Building a Set drops identical strings.
        if (audio.isNotEmpty()) {
            ("{tracks: " + audio.joinToString(prefix = "['", separator = "', '", postfix = "']") + "}").also {
                Log.v("[ARDP][CCPlayer][AUD]", it)
                emitDefault(CCPlayerEvents.AUDIO, it)
            }
        } else Log.d("[ARDP][CCPlayer][AUD]", "none found")

        val subs = tracks.filter {
            it.type == 1
        }.map { track ->
            SubtitleTrack(
                track.language ?: "und",
                if (track.subtype == 2) SubtitleKind.CLOSED_CAPTIONS else SubtitleKind.NORMAL,
                activeTracks.contains(track.id),
                track.name ?: "",
                null
            )
        }.toSet()

        if (subs.isNotEmpty()) {
            // The set is encoded by the shared formatter and wrapped as {subtitles: ...}.
            val formatter = LazyHolderProvider.value
            ("{subtitles: " + formatter.encodeToString(SetSerializer(SubtitleTrack.serializer()), subs) + "}").also {
                Log.v("[ARDP][CCPlayer][SUB]", it)
                emitDefault(CCPlayerEvents.SUBTITLES, it)
            }
        } else Log.d("[ARDP][CCPlayer][SUB]", "none found")
    }

    override fun pause() {
        Log.v("[ARDP][CCPlayer]", "pause")
        when {
            destroyed -> Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
            // Pause and play go directly to the client; the later state change arrives through the
            // status listener.
            Thread.currentThread() == thread -> remoteMediaClient.pause()
            else -> executor.value.execute(
                SemaphoreReleaser(
                    concurrencyPermits,
                    mainHandler,
                    this,
                    2
                )
            )
        }
    }

    override fun play() {
        Log.v("[ARDP][CCPlayer]", "play")
        when {
            destroyed -> Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
            Thread.currentThread() == thread -> remoteMediaClient.play()
            else -> executor.value.execute(
                SemaphoreReleaser(
                    concurrencyPermits,
                    mainHandler,
                    this,
                    3
                )
            )
        }
    }

    /**
     * Replaces the active tracks of one track type while keeping all active tracks of other types.
     * For example, with active ids [3, 101], track 3 of type 2 and tracks 101 and 102 of type 1,
     * calling it with type 1 and id 102 sets [102, 3]; with type 1 and null it sets [3].
     */
    fun replaceActiveTrack(type: Int, trackId: Long?) {
        Log.v("[ARDP][CCPlayer]", "replace active track - type: $type, id: $trackId")
        val client = this.remoteMediaClient
        val activeTracks = client.getMediaStatus()?.activeTrackIds ?: LongArray(0)
        val tracks = client.getMediaStatus()?.mediaInfo?.mediaTracks ?: emptyList()

        val typeTrackIds = tracks.filter { track ->
            track.type == type
        }.map { track ->
            track.id
        }
        val other = activeTracks.filter { id ->
            !typeTrackIds.contains(id)
        }
        if (trackId != null) {
            // The new id is put first and is not checked against the known tracks.
            client.setActiveMediaTracks((listOf(trackId) + other).toLongArray())
            return
        }
        client.setActiveMediaTracks(other.toLongArray())
    }

    override fun setMuted(isMuted: Boolean) {
        when {
            destroyed -> Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
            castContext != null -> when {
                Thread.currentThread() == thread ->
                    when {
                        (volumeState.pendingMuted ?: volumeState.lastMuted) == isMuted ->
                            Log.v("[ARDP][CCPlayer]", "cast mute already matches, bail")

                        else -> {
                            Log.v("[ARDP][CCPlayer]", "set cast mute $isMuted")
                            // Recorded before the call, so isMuted reports the new state at once.
                            volumeState.pendingMuted = isMuted
                            try {
                                castContext.sessionManager.currentCastSession?.setMute(isMuted)
                            } catch (err: IOException) {
                                // On failure the pending value is dropped, and reads fall back to
                                // the session's own flag.
                                volumeState.pendingMuted = null
                                Log.e("[ARDP][CCPlayer]", "could not set cast mute", err)
                            }
                        }
                    }

                else ->
                    executor.value.execute(
                        SetMutedTask(
                            concurrencyPermits,
                            mainHandler,
                            castContext,
                            this@CastPlayer,
                            isMuted,
                            0
                        )
                    )
            }

            else -> Log.v(
                "[ARDP][Threading]",
                "no context for run - ${stackTraceString(", ")}"
            )
        }
    }

    override fun setPlaybackSpeed(speed: Float) {
        // Stored clamped before the destroyed and thread checks, so playbackSpeed reports this
        // value even if the request is dropped or still queued.
        requestedSpeed = speed.coerceIn(0.5F, 2.0F)
        when {
            destroyed -> Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
            Thread.currentThread() == thread -> {
                // Both the stored and the sent value are clamped the same way: 3.0 becomes 2.0 and
                // 0.25 becomes 0.5.
                lastPlaybackSpeed = speed.coerceIn(0.5F, 2.0F)
                val rate = speed.toDouble().coerceIn(0.5, 2.0)
                val client = this.remoteMediaClient
                val result = client.setPlaybackRate(rate)
                // The outcome goes to a result callback bound to this element.
                result.setResultCallback(CastResultCallback(this, 1))
            }
            else -> executor.value.execute(
                SetSpeedTask(
                    concurrencyPermits,
                    mainHandler,
                    this,
                    speed,
                    1
                )
            )
        }
    }

    override fun selectAudio(language: String, trackId: String?) {
        // trackId must hold a decimal long. Null or other text throws here, before the destroyed
        // check.
        trackId!!.toLong().let { id ->
            Log.v("[ARDP][CCPlayer]", "select audio $language $trackId")
            when {
                destroyed -> Log.v(
                    "[ARDP][Threading]",
                    "run: destroyed ${stackTraceString(", ")}"
                )
                Thread.currentThread() == thread ->
                    (this.remoteMediaClient.getMediaStatus()?.mediaInfo?.mediaTracks ?: emptyList()).let { tracks ->
                        (tracks.firstOrNull {
                            (it.type == 2 && it.language == language && it.id == id)
                        } ?: tracks.firstOrNull {
                            (it.type == 2 && it.id == id)
                        } ?: tracks.firstOrNull {
                            (it.type == 2 && it.language == language)
                        })?.let {
                            replaceActiveTrack(
                                2,
                                it.id
                            )
                        }
                    }
                else -> executor.value.execute(
                    SelectAudioTask(
                        concurrencyPermits,
                        mainHandler,
                        this,
                        language,
                        id
                    )
                )
            }
        }
    }

    override fun clearSubtitle() {
        when {
            destroyed -> Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
            Thread.currentThread() == thread -> replaceActiveTrack(
                1,
                null
            )
            else -> executor.value.execute(
                SemaphoreReleaser(
                    concurrencyPermits,
                    mainHandler,
                    this,
                    0
                )
            )
        }
    }

    override fun selectSubtitle(language: String, kind: String) {
        Log.v("[ARDP][CCPlayer]", "select subtitle $language $kind")
        when {
            destroyed -> Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
            Thread.currentThread() == thread -> {
                (if (kind == SubtitleKind.CLOSED_CAPTIONS.stringVal) 2 else 1).let { type ->
                    val client = this.remoteMediaClient
                    var track = client.getMediaStatus()?.mediaInfo?.mediaTracks?.firstOrNull {
                        it.type == 1 && it.language == language && it.subtype == type
                    }
                    if (track == null && type == 1) {
                        // fall back to a track without a declared subtitle type
                        track = client.getMediaStatus()?.mediaInfo?.mediaTracks?.firstOrNull {
                            it.type == 1 && it.language == language && (it.subtype == 0 || it.subtype == -1)
                        }
                    }
                    // With no matching track the active tracks stay as they are.
                    track?.let {
                        replaceActiveTrack(
                            1,
                            it.id
                        )
                    }
                }
            }
            else ->
                executor.value.execute(
                    CastSubtitleTask(
                        concurrencyPermits,
                        mainHandler,
                        kind,
                        this,
                        language
                    )
                )
        }
    }

    override fun prepareSubtitle(
        subUri: String,
        mimeType: String,
        lang: String,
        label: String,
        kind: String
    ) {
        pendingTracks.apply {
            // Ids are numbered from 100 by list size, so the first prepared track gets 100 and the
            // second 101. The list is emptied at each load, so numbering restarts at 100 for every
            // load.
            add(
                MediaTrack.Builder((size + 100).toLong(), 1)
                    .setContentId(subUri)
                    .setContentType(mimeType)
                    .setName(label)
                    .setLanguage(lang)
                    .setSubtype(if (kind == SubtitleKind.CLOSED_CAPTIONS.stringVal) 2 else 1)
                    .build()
            )
        }
    }

    override fun prepareMetadata(
        title: String?,
        subtitle: String?,
        artist: String?,
        heroUri: String?
    ) {
        val player = this.player
        // The metadata type, and with it the keys used below, depend on whether the player is
        // buffering at this moment.
        val metadata = MediaMetadata(if (player.isBuffering) 3 else 1)
        if (title != null && !title.isBlank()) {
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", title)
        }
        // Blank or null values are skipped; subtitle and artist are stored under different keys
        // depending on isBuffering.
        if (subtitle != null && !subtitle.isBlank()) {
            (if (player.isBuffering) "com.google.android.gms.cast.metadata.ALBUM_TITLE" else "com.google.android.gms.cast.metadata.SUBTITLE").let {
                metadata.putString(it, subtitle)
            }
        }
        if (artist != null && !artist.isBlank()) {
            (if (player.isBuffering) "com.google.android.gms.cast.metadata.ALBUM_ARTIST" else "com.google.android.gms.cast.metadata.STUDIO").let {
                metadata.putString(it, artist)
            }
        }
        if (heroUri != null && !heroUri.isBlank()) {
            // publish date
            try {
                // heroUri is parsed as a local date and time without a zone, so the default time
                // zone applies. Text that does not fit the pattern throws, is logged, and leaves
                // the metadata without a release date.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(heroUri)?.let {
                    Calendar.getInstance().let { cal ->
                        cal.time = it
                        metadata.putDate(MediaMetadata.KEY_RELEASE_DATE, cal)
                    }
                }
            } catch (ex: Exception) {
                Log.e("[ARDP][CCPlayer]", "could not set metadata publish date $heroUri", ex)
            }
        }
        mediaMetadata = metadata
        // The media session shows the subtitle as its artist, not the artist argument, and is
        // refreshed at once.
        player.mediaSession.let { mediaSession ->
            val artist = subtitle ?: ""

            mediaSession.title = title ?: ""
            mediaSession.artist = artist

            mediaSession.updateNotification()
        }
    }

    override fun setMediaItem(
        mediaUri: String,
        mimeType: String,
        title: String,
        startTime: Double,
        isLive: Boolean
    ) {
        when {
            // Reports a successful load without contacting the receiver: the loaded events are
            // emitted, the listeners are fed the current status and progress, and the next seekTo
            // is dropped.
            skipLoading -> {
                Log.v("[ARDP][CCPlayer]", "skipping load, emitting events as though we succeeded")
                when {
                    destroyed -> Log.v(
                        "[ARDP][Threading]",
                        "run: destroyed ${stackTraceString(", ")}"
                    )
                    Thread.currentThread() == thread -> {
                        isLoading = false
                        emitDefault(MediaElementEvents.LOADEDMETADATA)
                        emitDefault(MediaElementEvents.CANPLAY)
                        mediaPending = false
                        statusListener.onStatusUpdated()
                        statusListener.onProgressUpdated(
                            this.remoteMediaClient.approximateStreamPosition,
                            this.remoteMediaClient.getStreamDuration()
                        )
                        skipNextSeek = true
                        skipLoading = false
                    }
                    else ->
                        executor.value.execute(
                            SemaphoreReleaser(
                                concurrencyPermits,
                                mainHandler,
                                this,
                                4
                            )
                        )
                }
            }
            else -> {
                Log.v(
                    "[ARDP][CCPlayer]",
                    "setMediaItem $mediaUri, $mimeType, \"$title\", $startTime, $isLive"
                )
                when {
                    !mediaUri.startsWith("http", false) -> {
                        Log.e(
                            "[ARDP][CCPlayer]",
                            "tried to cast non-http uri $mediaUri",
                            null
                        )
                        emitDefault(MediaElementEvents.ERROR)
                    }
                    else -> {
                        when {
                            destroyed -> Log.v(
                                "[ARDP][Threading]",
                                "run: destroyed ${stackTraceString(", ")}"
                            )
                            Thread.currentThread() == thread -> {
                                mediaPending = true
                                isLoading = false
                                val streamType = if (isLive) 2 else 1
                                // Prepared metadata is reused when present; otherwise a new one is
                                // built with the same buffering-dependent type as in
                                // prepareMetadata.
                                val metadata = mediaMetadata ?: MediaMetadata(
                                    if (player.isBuffering) 3 else 1
                                )
                                metadata.putString(
                                    "com.google.android.gms.cast.metadata.TITLE",
                                    title
                                )
                                // The media session gets the first collected image, or null when
                                // none were added.
                                player.mediaSession.setImageUrl(images.firstOrNull()?.url?.toString(), false)
                                images.forEach { metadata.addImage(it) }
                                images.clear()

                                // The prepared tracks are taken and a fresh list is put in place,
                                // so the tracks are not sent twice.
                                val tracks = pendingTracks
                                pendingTracks = ArrayList()
                                val mediaInfo = MediaInfo.Builder()
                                    .setStreamType(streamType)
                                    .setContentType(mimeType)
                                    .setMetadata(metadata)
                                    .setMediaTracks(tracks)
                                    .setContentUrl(mediaUri)
                                    .build()

                                val queueItem = MediaQueueItem.Builder(mediaInfo)
                                    .setAutoplay(true)
                                    .setStartTime(startTime)
                                    .build()

                                // startTime is in seconds and the queue and the request use
                                // milliseconds: 12.5 becomes 12500.
                                val startMillis = (startTime * 1000).toLong()
                                // The queue sent in the load request: the one item, queue type
                                // and repeat mode 0, starting at the start time.
                                val loadQueue = MediaQueueData.Builder()
                                    .setItems(listOf(queueItem))
                                    .setQueueType(0)
                                    .setRepeatMode(0)
                                    .setStartTime(startMillis)
                                    .build()

                                val loadRequest = MediaLoadRequestData.Builder()
                                    .setQueueData(loadQueue)
                                    .setAutoplay(true)
                                    .setCurrentTime(startMillis)
                                    .setPlaybackRate(1.0)
                                    .build()
                                Log.v("[ARDP][CCPlayer]", "setMediaItem $loadRequest")
                                // The load outcome goes to a result callback bound to this
                                // element.
                                this.remoteMediaClient.load(loadRequest).setResultCallback(CastResultCallback(this, 0))
                            }
                            else ->
                                executor.value.execute(
                                    CastMediaItemTask(
                                        concurrencyPermits,
                                        mainHandler,
                                        this,
                                        mimeType,
                                        mediaUri,
                                        isLive,
                                        title,
                                        startTime
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    override fun seekTo(time: Double) {
        when {
            // The dropped call is the one that follows a skipped load; later calls seek normally.
            skipNextSeek -> {
                Log.v("[ARDP][CCPlayer]", "skipped seekTo $time")
                skipNextSeek = false
            }
            else -> {
                Log.v("[ARDP][CCPlayer]", "seekTo $time")
                when {
                    destroyed -> Log.v(
                        "[ARDP][Threading]",
                        "run: destroyed ${stackTraceString(", ")}"
                    )
                    // For live streams the time is taken from the start of the seekable range, the
                    // reverse of getCurrentPosition: range start 5000 and time 30 seek to 35000.
                    Thread.currentThread() == thread -> (this.remoteMediaClient).let { client ->
                        MediaSeekOptions.Builder().setPosition(
                            if (client.isLiveStream()) client.approximateLiveSeekableRangeStart
                                .plus((time * 1000).toLong()) else (time * 1000).toLong()
                        ).build()
                    }
                        .let { opts ->
                            this.remoteMediaClient.seek(opts)
                        }
                    else ->
                        executor.value.execute(
                        CastSeekTask(
                            concurrencyPermits,
                            mainHandler,
                            this,
                            time
                        )
                    )
                }
            }
        }
    }

    override fun stop() {
        Log.v("[ARDP][CCPlayer]", "stop")
        when {
            destroyed -> Log.v(
                "[ARDP][Threading]",
                "run: destroyed ${stackTraceString(", ")}"
            )
            Thread.currentThread() == thread -> remoteMediaClient
                .run {
                    // When the client has no media status, the client answers with a failed result and
                    // sends nothing.
                    stop()
                }
            else -> executor.value.execute(
                SemaphoreReleaser(
                    concurrencyPermits,
                    mainHandler,
                    this,
                    6
                )
            )
        }
    }

    /**
     * The page's volume set on the cast session (moved here from the page's script bridge, which hands it to the player's
     * volume delegate, this element). A destroyed element ignores it.
     */
    override fun setVolume(vol: Float) {
        // The page's volume is on a 0..100 scale.
        val castSession = castContext
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (Thread.currentThread() == thread) {
            Log.v("[ARDP][CCPlayer]", "set cast volume $vol")
            // The page's 35 becomes 0.35. The write is skipped when it equals the pending or last
            // known session volume.
            val targetVolume = vol / 100.0
            val currentVolume = volumeState.pendingVolume ?: volumeState.lastVolume
            if (currentVolume == targetVolume) {
                Log.v("[ARDP][CCPlayer]", "volume already matches, bail")
                return
            }
            // Recorded before the call, so getVolume reports the new level at once. With no
            // current session nothing is sent, but the pending value is still set.
            volumeState.pendingVolume = targetVolume
            volumeState.resendPending = true
            castSession.sessionManager.currentCastSession?.setVolume(targetVolume)
            return
        }
        executor.value.execute(CastVolumeTask(concurrencyPermits, mainHandler, this, vol, 1))
    }

    // The page's element members that a cast receiver has no part in (no video, no wall-clock time, no spatial
    // audio): nothing to do, or unknown (-1).
    override fun reset() {}

    override fun suppressEvents() {
        // Only raises reconfiguring; the listeners are removed only when onReconfiguringChanged
        // reports false.
        reconfiguring = true
    }

    /**
     * Drops images collected by addImage before they reach a load.
     */
    override fun clearImages() = images.clear()

    override fun seekToUnixTime(time: Double) {}

    override fun getCurrentUnixTime(): Double = -1.0

    override fun getBufferedPosition(): Double = -1.0

    override fun isPlayingSpatializedAudio(): Boolean = false

    override fun selectVideoTrack(id: String, quality: String, width: Int, height: Int) {}

    override fun clearVideoTrackSelection() {}

    override fun setFillMode(fill: Boolean) {}

    companion object {
        const val INITIAL_STATE: Int = 0

        /**
         * The cast router's media element (moved here from the page's script bridge): a cast element over the router's
         * cast context, none without one. It counts as active only when the cast session's current media is the
         * player's current collection, and it becomes the player's volume delegate, so the page's volume is the cast
         * session's from now on.
         */
        fun create(routerManager: CastRouterManager, player: AbstractArdPlayer, mainThread: Thread, onReady: TaskHost): CastPlayer? {
            // Without a cast context no element is built. The constructor can still throw an Error
            // when the session has no remote media client, and create does not catch it.
            val castContext = routerManager.castContext ?: return null
            val castElement = CastPlayer(player, mainThread, onReady, castContext)
            val currentCollection = player.mc
            val castMedia = routerManager.castMedia.remoteMediaCollection
            // Both collections must exist and be the same collection; otherwise the element is not
            // active.
            castElement.isActiveMedia = currentCollection != null && castMedia != null &&
                CastMessageChannels.isSameMediaCollection(castMedia, currentCollection)
            // Both the player and the router's cast media use this element for volume from now on.
            player.volumeDelegate = castElement
            routerManager.castMedia.volumeDelegate = castElement
            return castElement
        }
    }
}
