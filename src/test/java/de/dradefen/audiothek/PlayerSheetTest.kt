package de.dradefen.audiothek

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.ShowPlaylistBottomSheetUseCase
import de.dradefen.audiothek.navigation.SearchTabRootGraph
import kotlin.time.Duration.Companion.seconds
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.ArdPlayerService
import de.briritra.ardplayer.lib.compose.layouts.components.PlayerAudioLayoutController
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.dradefen.playbackrate.data.datastore.PlaybackRateDataStoreDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.AmsRoute
import unnamed.AssetSourceImpl
import unnamed.AudioItem
import unnamed.ColorTokenPresets
import unnamed.EpisodeQueueItem
import unnamed.AudioKey
import unnamed.PlayHistoryDao
import unnamed.PlaybackContext
import unnamed.PlaybackPaused
import unnamed.PlaybackPlaying
import unnamed.PlaybackRate
import unnamed.ServiceContainer

/**
 * The player sheet in MainActivity: a playing episode shows in the mini player; the player notification's action opens
 * the player; a played episode's stream (from its media collection, as the stand-in's audios carry it) reaches the
 * media player; the expanded sheet shows the player's view, whose controls act on the player, and back collapses it;
 * its controls reach the app: a rate chosen in the page's native sheet (drawn by the player library's renderer) is
 * stored for the player, a checkbox of a sheet sends its change to the page (also in the native sheet fragment of a
 * handler that gives only a fragment manager), a sheet is drawn in the player's light mode and the app's colours, a skip moves the app's position by the
 * stored interval. An episode played before the player's service is connected plays once it is. A livestream's playlist
 * action gives the player the livestream (in the page's radio configuration). A played episode's status becomes
 * playing, and its play/pause then pauses it; played again, it goes on where it was paused. The expanded player's cast
 * button shows that the app's cast router found no device. An episode played to its end, as the queue goes on to the
 * next, is in the play history. The page's go-to event opens the item's show, and back then closes the player over it
 * first. The page is sent the player's playlist, and with the same lists, its current index. A full-screen route (the
 * login page) hides the mini player of a loaded item; back on a tab it shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlayerSheetTest : BackendStandInTest() {
    @Test
    fun thePlayerNotificationsOpenActionExpandsThePlayer() {
        val service = bindPlayerService()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }
        val layout = { (activity.playerStateHolder.playerFlow.value)?.layoutController?.layoutState }
        // The sheet, hidden till the item is loaded, shows collapsed.
        await { layout() == ArdPlayerLayoutState.COLLAPSED }

        controller.newIntent(Intent("INTENT_ACTION_OPEN_PLAYER"))
        // The open action may come before the player's sheet (the player keeps the layout it got on binding till then):
        // the sheet, once there, stands expanded.
        await { activity.playerStateHolder.playerFlow.value?.layoutController is PlayerAudioLayoutController && layout() == ArdPlayerLayoutState.EXPANDED }
        service.destroy()
    }

    @Test
    fun aPlayedEpisodesMiniPlayerOpensOnATapOrADragAndBackClosesThePlayerBeforeThePageUnderneath() {
        service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            .also { controller = it }.get()
        activity.appNavigator.appNavigate(SearchTabRootGraph)
        // Loaded, not played: a played tone runs through at once here (Robolectric's audio track takes all the audio it is
        // given), and the queue then loads the show's next episodes over it, at times no wait can know.
        loadEpisode()
        // The title of the item the player has loaded.
        val shown = { activity.playerStateHolder.playerFlow.value?.mc?.item?.name }
        val titles = { ArrayList<View>().also { views -> shown()?.let { activity.window.decorView.findViewsWithText(views, it, View.FIND_VIEWS_WITH_TEXT) } } }
        val found = { titles().singleOrNull() }
        val height = activity.window.decorView.height
        // The mini player: the title and the page's controls at the bottom of the window, above the tabs.
        await({ "'${shown()}' at ${titles().map(::top)}, window $height, tabs ${runCatching { tabsTop(activity) }.getOrNull()}" }) {
            found()?.let { top(it) in height / 2 until tabsTop(activity) } == true
        }
        val playPause = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Abspielen/Pausieren", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue(playPause.isShown)
        val title = found()!!
        val layout = { activity.playerStateHolder.playerFlow.value!!.layoutController!!.layoutState }
        // The library's player composable hands the player the app's handlers (its event mapper), with the player's view
        // model as the page's bottom sheet.
        val player = activity.playerStateHolder.playerFlow.value!!
        await { player.playerContentCallbackHandler != null }
        assertTrue(player.playerContentCallbackHandler === component.playerEventMapperProvider.get())
        assertTrue((player.bottomSheetListener as unnamed.PlayerViewModelBase).player === player)

        // The sheet's moves show as the Compose root is laid out (a move may ask for no view layout, and Robolectric draws none).
        val laidOut = { done: () -> Boolean -> settleUntil(findRoot(activity.window.decorView)!!, done); assertTrue(done()) }
        // A finger's tap on the title.
        drag(activity, top(title) + 5f, top(title) + 5f)
        // The sheet's opening reaches the app (the page broadcasts what the sheet tells the player) as its player's state.
        val opened = { activity.ardPlayerUiStateProvider.uiState.value }
        laidOut { layout() == ArdPlayerLayoutState.EXPANDED && top(title) < height / 2 && opened() == 1f }

        // Back closes the player (before the search field, focused since the tab opened, is let go), and the search tab stays.
        activity.onBackPressedDispatcher.onBackPressed()
        laidOut { layout() == ArdPlayerLayoutState.COLLAPSED && top(title) >= height / 2 && opened() == 0f }
        assertEquals(listOf("Suche"), selectedTabs(activity))

        // Dragged up from the mini player, the sheet opens too.
        drag(activity, top(title) + 5f, 40f)
        laidOut { layout() == ArdPlayerLayoutState.EXPANDED && top(title) < height / 2 }
    }

    @Test
    fun aFullScreenRouteHidesTheMiniPlayerOfALoadedItemAndATabShowsItAgain() {
        service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            .also { controller = it }.get()
        loadEpisode()
        val loaded = { (component.playerImpl.get() as PlayerImpl).playerEventFlow.value.currentItem != null }
        val layout = { activity.playerStateHolder.playerFlow.value?.layoutController?.layoutState }
        await { loaded() && layout() == ArdPlayerLayoutState.COLLAPSED }

        // The login page is a full-screen route: the sheet hides, the item still loaded.
        activity.appNavigator.navigate(AmsRoute())
        await { layout() == ArdPlayerLayoutState.HIDDEN }
        assertTrue(loaded())
        activity.appNavigator.appNavigate(SearchTabRootGraph)
        await { layout() == ArdPlayerLayoutState.COLLAPSED }
    }

    /** A finger's drag on the window from y to toY, in small steps. */
    private fun drag(activity: MainActivity, y: Float, toY: Float) {
        val start = android.os.SystemClock.uptimeMillis()
        val event = { action: Int, at: Float, time: Long -> android.view.MotionEvent.obtain(start, start + time, action, 100f, at, 0) }
        activity.window.decorView.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_DOWN, y, 0))
        (1..10).forEach { step ->
            activity.window.decorView.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, y + (toY - y) * step / 10, step * 16L))
        }
        activity.window.decorView.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_UP, toY, 176))
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** The top of the bottom tabs in the window. */
    private fun tabsTop(activity: MainActivity) = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }.minOf { it.boundsInWindow.top }.toInt()

    /** The labels of the bottom tabs shown selected. */
    private fun selectedTabs(activity: MainActivity) = findRoot(activity.window.decorView)!!.semanticsOwner
        .getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && it.config[SemanticsProperties.Selected] }
        .map { node -> node.config[SemanticsProperties.Text].joinToString { it.text } }

    @Test
    fun thePagesGoToItsShowOpensTheShowsPageAndBackClosesThePlayerOverIt() {
        val activity = expandedPlayer()
        // The page's event, as its script sends it through the player's script bridge.
        activity.playerStateHolder.playerFlow.value!!.bridge.emitEvent("AudioApp.goTo", "{\"target\":\"show\"}")
        await { "Musik und Gespräche für den Morgen." in texts(findRoot(activity.window.decorView)!!) }
        // With the player open over the show's page, back closes the player first; the show's page stays.
        activity.onBackPressedDispatcher.onBackPressed()
        await { activity.playerStateHolder.playerFlow.value!!.layoutController!!.layoutState == ArdPlayerLayoutState.COLLAPSED }
        assertTrue("Musik und Gespräche für den Morgen." in texts(findRoot(activity.window.decorView)!!))
    }

    @Test
    fun theExpandedPlayersRateControlStoresTheRateForThePlayer() {
        val activity = expandedPlayer()

        // Frames on the looper's clock, for the sheet's drag handle tooltip, which polls its place each frame.
        ShadowChoreographer.setPaused(true)
        tapControl(activity, "Wiedergabegeschwindigkeit")
        // The page's sheet of the rate's choices, drawn natively; a choice reaches the page.
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot) }
        await { sheet()?.let { "1.25x" in texts(it) } == true }
        tap(sheet()!!, "1.25x")

        // The component's one rate store, which the player's rate follows.
        val store = component.playbackRateDataStoreProvider.get() as PlaybackRateDataStoreDataSourceImpl
        await { runBlocking { store.getPlaybackRate().first() } == PlaybackRate(1.25f) }
        assertEquals(1.25f, media(activity).playbackParameters.speed)
    }

    @Test
    fun aCheckboxOfThePagesSheetSendsItsChangeToThePage() {
        val activity = expandedPlayer()
        val player = activity.playerStateHolder.playerFlow.value!!
        ShadowChoreographer.setPaused(true)
        // A sheet as the page asks for it through the player's script bridge: its display list, then its reveal.
        player.bridge.emitEvent("BSNative.setList", "{\"id\":\"options\",\"title\":\"Optionen\",\"showBack\":false,\"children\":" +
            "[{\"type\":\"checkbox\",\"id\":\"autoplay\",\"content\":\"Automatisch weiter\",\"checked\":false,\"disabled\":false}]}")
        player.bridge.emitEvent("BSNative.BTM.reveal", "{}")
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot) }
        await { sheet()?.let { "Automatisch weiter" in texts(it) } == true }

        nodes(sheet()!!).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }.config[SemanticsActions.OnClick].action!!()
        // The page gets the checkbox's new value.
        await { ShadowLog.getLogsForTag("[ARDP][DisplayList]").any { "valueChanged" in it.msg && "\"true\"" in it.msg } }

        // With a handler that gives only a fragment manager, the page's sheet is the player's native sheet fragment.
        player.bottomSheetListener = (component.playerEventMapperProvider.get() as unnamed.PlayerEventMapper).createBottomSheet()
        player.bridge.emitEvent("BSNative.setList", "{\"id\":\"more\",\"title\":\"Mehr\",\"showBack\":false,\"children\":" +
            "[{\"type\":\"checkbox\",\"id\":\"subtitles\",\"content\":\"Untertitel\",\"checked\":false,\"disabled\":false}]}")
        player.bridge.emitEvent("BSNative.BTM.reveal", "{}")
        await { sheet()?.let { "Untertitel" in texts(it) } == true }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("[ARDP][SheetDialog]") is unnamed.SheetFragment)
        nodes(sheet()!!).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }.config[SemanticsActions.OnClick].action!!()
        await { ShadowLog.getLogsForTag("[ARDP][DisplayList]").any { "valueChanged" in it.msg && "subtitles" in it.msg } }
    }

    @Test
    fun aNativeSheetConcealedRightAfterItsRevealDoesNotStayOpen() {
        val activity = expandedPlayer()
        val player = activity.playerStateHolder.playerFlow.value!!
        ShadowChoreographer.setPaused(true)
        player.bottomSheetListener = (component.playerEventMapperProvider.get() as unnamed.PlayerEventMapper).createBottomSheet()
        player.bridge.emitEvent("BSNative.setList", "{\"id\":\"more\",\"title\":\"Mehr\",\"showBack\":false,\"children\":" +
            "[{\"type\":\"h\",\"level\":2,\"content\":\"Hinweis\"}]}")
        player.bridge.emitEvent("BSNative.BTM.reveal", "{}")
        player.bridge.emitEvent("BSNative.BTM.conceal", "{}")
        val done = { what: String -> ShadowLog.getLogsForTag("[ARDP][APlayer][BSNative]").any { it.msg == "$what done" } }
        await { done("reveal") && done("conceal") }
        // The conceal comes after the reveal, so the sheet the reveal shows goes again.
        await { activity.supportFragmentManager.findFragmentByTag("[ARDP][SheetDialog]") == null &&
            ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    @Test
    fun aTeaserCardOfThePagesSheetIsSentToThePageAsShownAndItsCountdownsPlayAsAClick() {
        val player = expandedPlayer().playerStateHolder.playerFlow.value!!
        ShadowChoreographer.setPaused(true)
        // The card's kind has no serial name of its own in the tree: the plugin's default, its class name.
        player.bridge.emitEvent("BSNative.setList", "{\"id\":\"next\",\"title\":\"Weiter\",\"showBack\":false,\"children\":" +
            "[{\"type\":\"unnamed.CanvasNode\",\"id\":\"card\",\"title\":\"Naechste Folge\",\"countdown\":5}]}")
        player.bridge.emitEvent("BSNative.BTM.reveal", "{}")
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot) }
        val sent = { type: String -> ShadowLog.getLogsForTag("[ARDP][DisplayList]").any { type in it.msg && "card" in it.msg } }
        await { sheet()?.let { "Naechste Folge" in texts(it) } == true && sent("DisplayList.impression") }
        // Its countdown, and the countdown's play button, which plays the next one now: the card's click.
        assertTrue(texts(sheet()!!).any { it.startsWith("Nächste Folge startet in") })
        nodes(sheet()!!).first { SemanticsActions.OnClick in it.config && "▶ Jetzt abspielen" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        await { sent("DisplayList.click") }
    }

    @Test
    fun aDismissedSheetOfThePageHidesAndThenTellsThePageItsListIsClosed() {
        val player = expandedPlayer().playerStateHolder.playerFlow.value!!
        ShadowChoreographer.setPaused(true)
        player.bridge.emitEvent("BSNative.setList", "{\"id\":\"options\",\"title\":\"Optionen\",\"showBack\":false,\"children\":" +
            "[{\"type\":\"h\",\"level\":2,\"content\":\"Hinweis\"}]}")
        player.bridge.emitEvent("BSNative.BTM.reveal", "{}")
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot) }
        await { sheet()?.let { "Hinweis" in texts(it) } == true }

        nodes(sheet()!!).first { SemanticsActions.Dismiss in it.config }.config[SemanticsActions.Dismiss].action!!()
        // The sheet's hide (BottomSheetDialogHandler) ends, then the page gets the list's close.
        await { ShadowLog.getLogsForTag("[ARDP][DisplayList]").any { "BSNative.DisplayList.close" in it.msg } }
    }

    @Test
    fun aSheetOfThePageIsDrawnInThePlayersLightMode() {
        val player = expandedPlayer().playerStateHolder.playerFlow.value!!
        ShadowChoreographer.setPaused(true)
        player.bridge.emitEvent("BSNative.setList", "{\"id\":\"options\",\"title\":\"Optionen\",\"showBack\":false,\"children\":" +
            "[{\"type\":\"h\",\"level\":2,\"content\":\"Hinweis\"}]}")
        player.bridge.emitEvent("BSNative.BTM.reveal", "{}")
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot) }
        await { sheet()?.let { "Hinweis" in texts(it) } == true }

        // No night mode here: MainActivity puts the player in its light mode, whose content colour (the light mode's darkest,
        // of the app's theme: its fixed content colour) the heading takes.
        val layouts = ArrayList<TextLayoutResult>()
        nodes(sheet()!!).first { "Hinweis" in texts(it) }.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(Color(ColorTokenPresets.AUDIOTHEK_LIGHT.onSurfaceFixed.toULong()).copy(alpha = 0.87f), layouts.single().layoutInput.style.color)
    }

    @Test
    fun theExpandedPlayersForwardControlMovesTheAppsPositionByTheStoredInterval() {
        val store = component.seekIntervalDataStoreProvider.get() as SeekIntervalDataStoreDataSourceImpl
        runBlocking { store.setSeekInterval(SeekInterval.SECONDS_30, isForward = true) }
        val player = component.playerImpl.get() as PlayerImpl
        // Loaded at 5 s (expandedPlayer loads without playing).
        val activity = expandedPlayer { loadEpisode(5.seconds) }
        // The load's last command, its seek, has reached the page.
        await { player.playerEventFlow.value.position == 5.seconds }

        tapControl(activity, "Vorspulen")

        await { player.playerEventFlow.value.position == 35.seconds }
        // Its play/pause plays.
        tapControl(activity, "Abspielen/Pausieren")
        await { media(activity).playWhenReady }
    }

    @Test
    fun anExpandedPlayersRecreatedActivityShowsTheLoadedItemsMiniPlayer() {
        expandedPlayer()
        val layout = { activity: MainActivity -> activity.playerStateHolder.playerFlow.value?.layoutController?.layoutState }
        await { layout(controller!!.get()) == ArdPlayerLayoutState.EXPANDED }

        // The new activity's sheet visibility (MainActivityContent's) drives the new sheet to the visible state: collapsed.
        val recreated = controller!!.recreate().get()
        await { layout(recreated) == ArdPlayerLayoutState.COLLAPSED }
    }

    @Test
    fun theExpandedPlayersCastButtonShowsThatTheRouterFoundNoDevice() {
        val activity = expandedPlayer()
        val cast = ArrayList<View>()
        // Hidden until the router's device list reaches the page.
        await { cast.clear(); activity.window.decorView.findViewsWithText(cast, "Streamen", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); cast.isNotEmpty() }
        assertEquals("Kein Gerät zum Streamen", (cast.single() as Button).text)
        assertFalse(cast.single().isEnabled)
    }

    @Test
    fun aTeasersPlayMakesThePlayerPlayingPlayingItAgainPausesItAndAThirdPlayGoesOnWhereItWasPaused() {
        service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            .also { controller = it }.get()
        val player = component.playerImpl.get() as PlayerImpl
        val playPause = { playEpisode(activity) }
        // A played tone does not keep to the looper's clock here: each step of the media player's work (one per 10 ms of
        // that clock) plays all the audio it has buffered (Robolectric's audio track takes it all). Once the tone plays,
        // the clock stands still, so that the player takes no further step and the tone still plays when the second play
        // reads the player's state, however long the threads take. Frames on the looper's clock too: each frame the
        // screen asks for would move the clock on by a frame's delay.
        playPause()
        await { (activity.playerStateHolder.playerFlow.value?.currentMediaElement as JSExoplayerWrapper?)?.player?.isPlaying == true }
        ShadowChoreographer.setPaused(true)
        await(still = true) { player.playerEventFlow.value.status == PlaybackPlaying }
        playPause()
        await({ "${player.playerEventFlow.value.run { "$status ${currentItem?.id}" }} playWhenReady ${media(activity).playWhenReady}" }, true) {
            player.playerEventFlow.value.status == PlaybackPaused && !media(activity).playWhenReady
        }
        // A minute of tone from the stand-in, paused at half a minute.
        (activity.playerStateHolder.playerFlow.value!!.currentMediaElement as JSExoplayerWrapper).run {
            setMediaItem("${backend.baseUrl}/audio/ps-morning-1.wav?seconds=60", "audio/wav", "Tone", 0.0, false)
            load()
        }
        await { media(activity).playbackState == Player.STATE_READY && player.playerEventFlow.value.status == PlaybackPaused }
        media(activity).seekTo(30_000)
        shadowOf(Looper.getMainLooper()).idle()

        playPause()
        await { media(activity).playWhenReady }
        assertTrue(player.playerEventFlow.value.run { "$status ${currentItem?.id} at $position" } +
            media(activity).run { ", media ${currentMediaItem?.localConfiguration?.uri} at $currentPosition, playWhenReady $playWhenReady" },
            media(activity).currentPosition >= 30_000)
    }

    @Test
    fun anEpisodePlayedBeforeThePlayerServiceIsConnectedPlaysOnceItIs() {
        // No player service yet: MainActivity's binds find none, and the play waits for the player.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            .also { controller = it }.get()
        val player = component.playerImpl.get() as PlayerImpl
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }
        await { player.playerEventFlow.value.currentItem != null }

        // The service comes up: the system connects MainActivity's binds to it.
        service = Robolectric.buildService(ArdPlayerService::class.java).create()
        val bind = Intent(activity, ArdPlayerService::class.java)
        shadowOf(activity.application).boundServiceConnections.forEach { it.onServiceConnected(bind.component, service!!.get().onBind(bind)) }
        await { player.playerEventFlow.value.status == PlaybackPlaying }
    }

    @Test
    fun aLivestreamsPlaylistActionGivesThePlayerTheLivestream() {
        service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            .also { controller = it }.get()
        // The teasers' playlist use case, as the component builds it.
        val showPlaylist = ShowPlaylistBottomSheetUseCase(component.playerImpl.get() as PlayerImpl,
            component.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepository)
        activity.lifecycleScope.launch { showPlaylist("ls-nord") }
        await { activity.playerStateHolder.playerFlow.value?.mc?.id == "ls-nord" }
    }

    @Test
    fun anEpisodePlayedToItsEndAsTheQueueGoesOnIsInTheHistory() {
        service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            .also { controller = it }.get()
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }
        // The queue goes on through the show's other episodes, newest first: ps-morning-5 plays to its end, ps-morning-4 follows.
        val history = component.playHistoryDaoProvider.get() as PlayHistoryDao
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { history.getItemById("ps-morning-5") } == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals("ps-morning-5", runBlocking { history.getItemById("ps-morning-5") }?.id)
    }

    @Test
    fun thePageGetsThePlayersPlaylistWhenTheQueueChanges() {
        val player = expandedPlayer { playEpisode(it) }.playerStateHolder.playerFlow.value!!
        // The queue goes on through the show's episodes: the page is sent the player's playlist and its current item.
        await { ShadowLog.getLogsForTag("[ARDP][Page]").any { "Playlist.setPlaylist" in it.msg && "ps-morning" in it.msg } }
        player.playlist = player.playlist!!.let { unnamed.Playlist(it.items, it.moreOf, it.currentIndex + 1, it.moreOfTitle) }
        await { ShadowLog.getLogsForTag("[ARDP][Page]").any { "Playlist.setCurrentIndex" in it.msg } }
    }

    private val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
    private var service: ServiceController<ArdPlayerService>? = null
    private var controller: ActivityController<MainActivity>? = null

    /** Closes what a test started, so that no Compose dispatch stays pending for the next. */
    @After
    fun closeActivity() {
        controller?.close()
        service?.destroy()
        backend.episodeSeconds = 0.5
    }

    /** Starts MainActivity, loads an episode without playing it (or as [play] does) and expands the player. Not played, as a
     * played tone runs through at once here (Robolectric's audio track takes all the audio it is given) and the queue
     * then loads the show's next episodes over it, at times no wait can know. */
    private fun expandedPlayer(play: (MainActivity) -> Unit = { loadEpisode() }): MainActivity {
        // A minute's tone, for the skips.
        backend.episodeSeconds = 60.0
        service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            .also { controller = it }.get()
        play(activity)
        await {
            activity.playerStateHolder.playerFlow.value?.layoutController != null &&
                (activity.playerStateHolder.playerFlow.value?.currentMediaElement as JSExoplayerWrapper?)?.player?.currentMediaItem != null
        }
        activity.expandPlayer()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Loads ps-morning-1 into the app's player at [at], not played. */
    private fun loadEpisode(at: kotlin.time.Duration = kotlin.time.Duration.ZERO) = (component.playerImpl.get() as PlayerImpl)
        .play(EpisodeQueueItem("ps-morning-1", "Der erste Ton", null, null, null, "ps-morning"), emptyList(), null, null, at, false)

    /** Plays ps-morning-1 through the app's use case, as a teaser's play does. */
    private fun playEpisode(activity: MainActivity) =
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }

    private fun media(activity: MainActivity) =
        (activity.playerStateHolder.playerFlow.value!!.currentMediaElement as JSExoplayerWrapper).player!!

    /** Clicks the expanded player's control described [label]. */
    private fun tapControl(activity: MainActivity, label: String) {
        val controls = ArrayList<View>()
        activity.window.decorView.findViewsWithText(controls, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        controls.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, its clock going on (for the frames that animations and layout wait for) unless [still], until [done],
     * 20 s at most; failing, it says [what]. */
    private fun await(what: () -> Any? = { null }, still: Boolean = false, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (still) 0 else 20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    @Test
    fun aPlayedEpisodePlaysTheStreamOfItsMediaCollection() =
        assertEquals("${backend.baseUrl}/audio/ps-morning-2.wav", playedStream(AudioKey("ps-morning-2")))

    @Test
    fun aPlayedPermanentLivestreamPlaysTheStreamOfItsMediaCollection() =
        assertEquals("${backend.baseUrl}/audio/ls-nord.wav", playedStream(AssetSourceImpl("ls-nord")))

    /** Plays item as the app does and gives the stream the media player gets. */
    private fun playedStream(item: AudioItem): String? {
        val service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(item, PlaybackContext.DEFAULT, null) }
        val stream = { (activity.playerStateHolder.playerFlow.value?.currentMediaElement as JSExoplayerWrapper?)?.player
            ?.currentMediaItem?.localConfiguration?.uri?.toString() }
        val deadline = System.currentTimeMillis() + 20_000
        while (stream() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return stream().also { service.destroy() }
    }
}
