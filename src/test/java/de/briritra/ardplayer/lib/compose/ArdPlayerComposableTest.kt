/*
 * Tests, under Robolectric, that the ArdPlayer composable hands what its caller passes on to the
 * ExoArdPlayer and to its PlayerConnection view model. Each test builds a player and a connection
 * that already carries the shared handler set. It then sets the composable as a
 * ComponentActivity's content and idles the main looper, so that composition and the work it posts
 * run. Finally it reads the player's state.
 */
package de.briritra.ardplayer.lib.compose

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ArdPlayerEventHandler
import unnamed.ArdPlayerUiStateProvider
import unnamed.PlayerConnection
import unnamed.PlayerController
import unnamed.PlayerEventMapper
import unnamed.PlayerLayoutSpec

/** The player composable hands the options its caller passes to the player and its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ArdPlayerComposableTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The app's handler set (the player hands its events to the event mapper).
    private val handlerSet = PlayerEventMapper(ArdPlayerEventHandler { null }, { null }, ArdPlayerUiStateProvider())

    @Test
    fun theFlagsPassedOnTheFirstCompositionReachThePlayer() {
        val player = ExoArdPlayer(app)
        // Runs what the new player posted to the main looper before the fresh command list is
        // assigned, so that the list starts empty and holds only commands sent from then on.
        shadowOf(Looper.getMainLooper()).idle()
        // The page's commands are held as before its start, to read them.
        player.bufferedCommands = ArrayList()
        val viewModel = PlayerConnection(app, PlayerController(), player).apply { applyPlayerHandler(handlerSet) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The four trailing flags are all true here. The checks below expect setFullscreen and
            // setIsPip with the value true among the buffered commands, and the connection's
            // lazyState to be true.
            ArdPlayerComposableKt.ArdPlayer(Modifier, viewModel, PlayerLayoutSpec(100), true, null, null, null, null, null, null,
                true, true, true, true, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val commands = player.bufferedCommands!!
        // Commands are held as name-value string pairs. If either pair is missing, the message
        // prints the whole list.
        assertTrue(commands.toString(), ("setFullscreen" to "true") in commands && ("setIsPip" to "true") in commands)
        assertTrue(viewModel.lazyState.value)
    }

    @Test
    fun aHandlerSetPassedByTheCallerIsTheOneThePlayerGets() {
        val player = ExoArdPlayer(app)
        val viewModel = PlayerConnection(app, PlayerController(), player).apply { applyPlayerHandler(handlerSet) }
        // This is a second handler set, separate from the one applied to the connection, so the
        // identity checks show which of the two the player ends up holding.
        val passed = PlayerEventMapper(ArdPlayerEventHandler { null }, { null }, ArdPlayerUiStateProvider())
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ArdPlayerComposableKt.ArdPlayer(Modifier, viewModel, PlayerLayoutSpec(100), true, passed, null, null, null, null, null,
                true, false, false, false, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The caller's set replaces the connection's set both as the player's event handler and as
        // its callback handler.
        assertSame(passed, player.playerEventHandler)
        assertSame(passed, player.playerCallbackHandler)
    }
}
