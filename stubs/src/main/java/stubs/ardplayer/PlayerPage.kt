// Stand-in for the player's web page (HTML/JS that the player's web view loads from the app's
// assets; it is not in this repository, and Robolectric's WebView runs no script). It speaks the
// page's side of the protocol through the player's script bridge (PlayerJsBridge), as the page's script does: it asks
// the bridge for the "ExoPlayer" media element (getVideoView), reports itself initialised (updateStateBool
// isInitialised, which runs the commands buffered before) and loaded (pageLoaded: the web view client then remaps the
// remote's keys for it), runs each command the Kotlin side sends by calling the media
// element (a media collection is loaded as its main stream, paused until played), and reports the element's playing
// state, position and duration back (updateStateBool/updateStateDouble), each time with the page's status and
// stream-time events (emitEvent); as a page script listens to its media element, it reports so again after each of the
// element's own events (ready, playing, paused, ended), when the element's state has really changed; when its media
// ends, it sends the page's end-stream event.
// It reports the same to the player's media session (prepared once the element knows a duration, playing, position and
// duration, as the page's media session reports); the bridge activates the session when playback starts; it gives the
// element the loaded item's title and subtitle.
// Its controls (skip back, play/pause, skip forward, playback rate) stand where the page draws them,
// in the web view, under the loaded item's title, a tap on which opens the player (the page's mini player pressed);
// each runs its command on the media element, as the page's buttons do; the rate control asks for the native sheet of
// the element's settings (its display list, then its reveal): a select of the rates, the element's own marked, and, as
// the element reported them (its exoAudio and exoSubtitle events), a select of its audio tracks where it has more than
// one and of its subtitles ("Aus" first) where it has any. A choice (the select's option event) is set on the element
// (a rate is also reported as the page's rate event) and conceals the sheet, as does the list's close event.
// With a playlist (the player's), the page goes on to its next item when the element's media ends, and to the next
// or previous one on the skip event ("Playlist.skip", sent by the media session), to the named one on the skip-to-item
// event ("Playlist.skipToItem", the session's skip to a queue item); it reports its playlist at the new
// item and the item it goes to, as the page's playlist events; the app then loads that item.
// Its cast button stays hidden until the cast router's first device list (CastTargetList), which the router sends on
// the page's "Player.SETUP_VIEW" (sent each time the page's view is shown); with an empty list it shows that no device
// is there and is disabled, with devices it is enabled; pressed, it asks for active discovery
// ("CastMenu.requestActiveDiscovery" with the number of devices it knows). The page's events without a payload carry
// "{}"; the bridge offers those it does not handle itself to the player's extensions (the cast router).
// The audio sheet's opening that the player sends it (0 to 1, -1 hidden) it broadcasts as its sticky sheet state, in percent.
package stubs.ardplayer

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.ArdPlayerEvents
import de.briritra.ardplayer.lib.PlaybackRate
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.PlayerEventDispatcher
import unnamed.LazyHolderProvider
import unnamed.MediaCollection
import unnamed.PlayerBackend
import unnamed.PlaylistItem
import unnamed.PlaylistItemSelected
import unnamed.PlaylistUpdate

class PlayerPage(private val player: AbstractArdPlayer) {
    private var element: PlayerBackend? = null

    /** Skip steps in seconds, until setSeekIntervals sends others. */
    private var forwardSeconds = 10
    private var backwardSeconds = 10

    /** As the media element's paused attribute: true until play, again after pause or stop. */
    private var paused = true

    /** The element's playback rate, as the rate control shows it, and the rates it offers. */
    private var rate = 1f
    private val rates = PlaybackRate.entries.map { it.rate }

    /** The element's audio tracks (id, language, label, selected) and subtitles (language, kind, label, selected), as it reported them. */
    private var audioTracks = emptyList<List<String>>()
    private var subtitles = emptyList<List<String>>()

    /** The loaded item's title, atop the page (its mini player). */
    private lateinit var title: TextView

    /** The cast button, and the number of devices in the router's last list. */
    private lateinit var castButton: Button
    private var castTargets = 0

    fun load() {
        // The page asks the bridge for its media element, which the player keeps as its current one.
        player.bridge.getVideoView("ExoPlayer")
        element = player.currentMediaElement
        (element as? PlayerEventDispatcher)?.run {
            val given = eventListener
            eventListener = { name, payload ->
                given?.invoke(name, payload)
                if (name == "'exoAudio'") audioTracks = Regex("'([^']*)'").findAll(payload!!).map { it.groupValues[1].split(':') }.toList()
                if (name == "'exoSubtitle'") subtitles = LazyHolderProvider.value.parseToJsonElement(payload!!.substring(payload.indexOf('['), payload.lastIndexOf(']') + 1))
                    .jsonArray.map { track -> listOf("language", "kind", "label", "selected").map { track.jsonObject[it]!!.jsonPrimitive.content } }
                report()
                if (name == MediaElementEvents.ENDED.jsValue) {
                    emit(ArdPlayerEvents.END_STREAM.typeString)
                    moveInPlaylist(1, autoplay = true)
                }
            }
        }
        // The mini player's title: a tap on it asks the player to open (the page's Player.MINI_PLAYER_PRESSED).
        title = TextView(player.context).apply {
            setOnClickListener { emit("Player.MINI_PLAYER_PRESSED") }
        }
        val controls = LinearLayout(player.context).apply {
            addView(control("Zurückspulen") { runCommand("seekByInterval", "false") })
            addView(control("Abspielen/Pausieren") { runCommand(if (paused) "play" else "pause", null) })
            addView(control("Vorspulen") { runCommand("seekByInterval", "true") })
            // The element's settings in the page's native sheet: its display list (its selects), then its reveal.
            addView(control("Wiedergabegeschwindigkeit") {
                val selects = listOfNotNull(
                    select("playbackRate", "Wiedergabegeschwindigkeit", rates.map { "${it}x" }, rates.indexOf(element!!.getPlaybackSpeed())),
                    audioTracks.takeIf { it.size > 1 }?.let { tracks ->
                        select("audio", "Audio", tracks.map { it[2].ifEmpty { it[1] } }, tracks.indexOfFirst { it[3] == "true" })
                    },
                    subtitles.takeIf { it.isNotEmpty() }?.let { tracks ->
                        select("subtitles", "Untertitel", listOf("Aus") + tracks.map { it[2].ifEmpty { it[0] } }, tracks.indexOfFirst { it[3] == "true" } + 1)
                    },
                )
                emit("BSNative.setList", "{\"id\":\"playbackRate\",\"title\":\"Wiedergabegeschwindigkeit\",\"showBack\":false," +
                    "\"children\":[${selects.joinToString(",")}]}")
                emit("BSNative.BTM.reveal")
            })
            castButton = control("Streamen") {
                emit("CastMenu.requestActiveDiscovery", "{\"knownCount\":\"$castTargets\"}")
            }.apply { visibility = View.GONE }
            addView(castButton)
        }
        // Robolectric's web view measures and draws nothing: the page's content stands over it, on the page's background.
        player.addView(LinearLayout(player.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(title)
            // A row wider than a narrow screen scrolls sideways, so that each control can be reached.
            addView(HorizontalScrollView(player.context).apply { addView(controls) })
        })
        player.webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = emit("Player.SETUP_VIEW")
            override fun onViewDetachedFromWindow(view: View) = Unit
        })
        player.bridge.updateStateBool("isInitialised", true)
        player.bridge.pageLoaded()
    }

    /** A select node of the page's display list: its values, all enabled, the one at selected marked. */
    private fun select(id: String, content: String, values: List<String>, selected: Int) =
        "{\"type\":\"select\",\"id\":\"$id\",\"content\":\"$content\",\"values\":[${values.joinToString { "\"$it\"" }}]," +
            "\"enabled\":[${values.joinToString { "true" }}],\"showDisabledOptions\":false,\"selectedIndex\":$selected}"

    /** Sends an event to the app through the player's script bridge, as the page's script does ("{}": no payload). */
    private fun emit(name: String, payload: String = "{}") = player.bridge.emitEvent(name, payload)

    private fun control(label: String, action: () -> Unit) =
        Button(player.context).apply {
            text = label
            contentDescription = label
            setOnClickListener { action() }
        }

    fun runCommand(command: String, params: String?) {
        val element = element
        if (element == null) {
            Log.w("[ARDP][Page]", "no media element for $command")
            return
        }
        if (command == "sendEvent") Log.v("[ARDP][Page]", "event $params")
        // The sheet's opening, which the page broadcasts in percent (its sticky sheet state); the element is untouched.
        if (command == "setStickySheetExpansion") return emit("Player.BROADCAST_STICKY_SHEET_STATE", "{\"expansionProgress\":${params!!.toFloat() * 100}}")
        when (command) {
            "setMediaCollection" -> {
                val collection = MediaCollection.of(params)
                val item = collection.item
                val stream = item.playback.mainStream
                if (stream == null) {
                    Log.w("[ARDP][Page]", "no stream to play in the media collection")
                    return
                }
                // A new source stands paused until played, as a media element's does.
                element.pause().also { paused = true }
                element.prepareMetadata(item.name, item.subtitle, collection.id, null)
                title.text = item.name
                element.setMediaItem(stream.url, stream.mimeType, item.name.orEmpty(), 0.0, item.isLive)
                element.load()
            }
            "play" -> element.play().also { paused = false }
            "pause" -> element.pause().also { paused = true }
            "stop" -> element.stop().also { paused = true }
            "seekTo" -> element.seekTo(params!!.toDouble())
            "seekToAndPlay" -> {
                element.seekTo(params!!.toDouble())
                element.play()
                paused = false
            }
            // The live edge is the end of the element's live window; media without one (a finite file: no unix time) stays where it is.
            "seekToLive" -> if (element.getCurrentUnixTime() >= 0) element.seekTo(element.getDuration())
            "seekByInterval" -> {
                val position = element.getCurrentPosition()
                val target = if (params.toBoolean()) position + forwardSeconds else position - backwardSeconds
                val duration = element.getDuration()
                element.seekTo(max(0.0, if (duration > 0) min(target, duration) else target))
            }
            "setPlaybackRate" -> {
                rate = params!!.toFloat()
                element.setPlaybackSpeed(rate)
            }
            // Its light mode and the theme's colours: the stand-in draws no colour of its own, it notes them.
            "setLightMode", "setTheme" -> Log.v("[ARDP][Page]", "$command $params")
            "setSeekIntervals" -> params!!.split(',').let {
                forwardSeconds = it[0].toInt()
                backwardSeconds = it[1].toInt()
            }
            // The native sheet's own events are written as script objects ({type: '...'}): its list closed, the page
            // conceals it.
            "sendEvent" -> if (params!!.startsWith("{type: ")) {
                if ("BSNative.DisplayList.close" in params) emit("BSNative.BTM.conceal")
            } else
                LazyHolderProvider.value.parseToJsonElement(params).jsonObject.let {
                // A rate chosen in the sheet (its index): the element plays at it, the page reports it and conceals the sheet.
                if (it["type"]?.jsonPrimitive?.content == "BSNative.DisplayList.selectOption" && it["forId"]?.jsonPrimitive?.content == "playbackRate") {
                    rate = rates[it["data"]!!.jsonPrimitive.content.toInt()]
                    element.setPlaybackSpeed(rate)
                    emit(ArdPlayerEvents.PLAYBACK_RATE_CHANGE.typeString, "{\"rate\": $rate}")
                    emit("BSNative.BTM.conceal")
                }
                // An audio track or subtitle chosen (its index; the subtitles' 0 is "Aus"): the element takes it.
                if (it["type"]?.jsonPrimitive?.content == "BSNative.DisplayList.selectOption" && it["forId"]?.jsonPrimitive?.content in setOf("audio", "subtitles")) {
                    val index = it["data"]!!.jsonPrimitive.content.toInt()
                    if (it["forId"]!!.jsonPrimitive.content == "audio") audioTracks[index].let { track -> element.selectAudio(track[1], track[0]) }
                    else if (index == 0) element.clearSubtitle() else subtitles[index - 1].let { track -> element.selectSubtitle(track[0], track[1]) }
                    emit("BSNative.BTM.conceal")
                }
                if (it["method"]?.jsonPrimitive?.content == "Playlist.skip") {
                    moveInPlaylist(if (it["forward"]!!.jsonPrimitive.boolean) 1 else -1, autoplay = false)
                }
                if (it["method"]?.jsonPrimitive?.content == "Playlist.skipToItem") player.playlist?.let { playlist ->
                    val id = it["id"]!!.jsonPrimitive.content
                    val index = (playlist.items + playlist.moreOf).indexOfFirst { item -> (item as PlaylistItem).mediaId == id }
                    if (index >= 0) moveInPlaylist(index - playlist.currentIndex, autoplay = false)
                }
                if (it["type"]?.jsonPrimitive?.content == "CastTargetList") {
                    castTargets = it["targets"]!!.jsonArray.size
                    castButton.visibility = View.VISIBLE
                    castButton.isEnabled = castTargets > 0
                    castButton.text = if (castTargets > 0) "Streamen" else "Kein Gerät zum Streamen"
                }
            }
            else -> Log.v("[ARDP][Page]", "command not handled by the page: $command")
        }
        report()
    }

    /** Goes step items on in the player's playlist (items, then more-of items) and reports it; none past either end. */
    private fun moveInPlaylist(step: Int, autoplay: Boolean) {
        val playlist = player.playlist ?: return
        val index = playlist.currentIndex + step
        val item = (playlist.items + playlist.moreOf).getOrNull(index) as PlaylistItem? ?: return
        val json = LazyHolderProvider.value
        @Suppress("UNCHECKED_CAST")
        val update = PlaylistUpdate(playlist.items as List<PlaylistItem>, playlist.moreOf as List<PlaylistItem>, index)
        emit("Playlist.updated", json.encodeToString(PlaylistUpdate.serializer(), update))
        val selected = PlaylistItemSelected(item, index, autoplay, index >= playlist.items.size)
        emit("Playlist.itemSelected", json.encodeToString(PlaylistItemSelected.serializer(), selected))
    }

    /** Reports the element's playing state, position and duration with the status and stream-time events. */
    private fun report() {
        val element = element ?: return
        // The bridge activates the player's media session when playing starts.
        player.bridge.updateStateBool("isPlaying", element.isPlaying())
        player.bridge.updateStateDouble("currentTime", element.getCurrentPosition())
        player.bridge.updateStateDouble("duration", element.getDuration())
        emit(ArdPlayerEvents.STATUS_CHANGE.typeString)
        emit(ArdPlayerEvents.UPDATE_STREAM_TIME.typeString)
        player.playbackStateTracker.run {
            isPrepared.value = element.getDuration() > 0
            isPlaying.value = element.isPlaying()
            positionSeconds.value = element.getCurrentPosition()
            durationSeconds.value = element.getDuration()
            updateState(false)
        }
    }
}
