package de.dradefen.apps.ui.tooltips

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.ui.splash.SplashState
import de.dradefen.apps.ui.splash.impl.SplashManagerImpl
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.settleUntil
import de.dradefen.audiothek.texts
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After a skipped onboarding the start page's tooltip points at the Radio tab, and a press outside it reaches nothing;
 * once closed it shows no more, not after the next start either. It shows once the splash has gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class StartRadioTooltipTest : BackendStandInTest() {
    @Test
    fun theRadioTooltipShowsUntilItIsClosed() {
        // The user skipped the onboarding, as its skip button records it.
        runBlocking { TooltipsDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO).setOnboardingWasCancelled() }
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        endSplash()
        idleUntil { tooltipShows() }
        // It points at the Radio tab: it stands above the tab, over its middle (from its text to its close button).
        val tab = nodes(root()).first { "Radio" in texts(it) && it.config.getOrNull(SemanticsProperties.Selected) != null }.boundsInRoot
        val text = nodes(root()).first { "Hier geht es zum Radio" in texts(it) }.boundsInRoot
        val close = nodes(root()).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Schließen") }
        assertTrue("$text ${close.boundsInRoot} over $tab",
            maxOf(text.bottom, close.boundsInRoot.bottom) <= tab.top && tab.center.x in text.left..close.boundsInRoot.right)

        // While it shows, a press outside its anchor reaches nothing: the Podcasts tab stays unselected.
        val podcasts = nodes(root()).first { "Podcasts" in texts(it) && it.config.getOrNull(SemanticsProperties.Selected) != null }
        press(podcasts.boundsInWindow.center)
        settle()
        assertTrue(tooltipShows() && nodes(root()).none { "Podcasts" in texts(it) && it.config.getOrNull(SemanticsProperties.Selected) == true })

        close.config[SemanticsActions.OnClick].action!!()
        idleUntil { !tooltipShows() }

        app.pause().stop().destroy()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        endSplash()
        // Longer than the tooltip's wait before its turn, and until the tabs show.
        val end = System.currentTimeMillis() + 3_000
        settleUntil(root()) { System.currentTimeMillis() >= end && "Radio" in texts(root()) }
        assertTrue("Radio" in texts(root()) && !tooltipShows())
    }

    private fun root() = findRoot(app.get().window.decorView)!!

    /** A finger's tap on the window at [at]. */
    private fun press(at: Offset) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            app.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at.x, at.y, 0))
        }
    }

    /**
     * The system's part once the splash may go (its keep-on-screen condition has ended), which Robolectric's splash
     * screen (it keeps no exit listener) leaves out: the splash's exit, whose listener sets the splash manager's state to
     * hidden. The tooltip waits for the splash to have gone.
     */
    private fun endSplash() {
        idleUntil { app.get().splashManager.splashShown }
        val state = SplashManagerImpl::class.java.getDeclaredField("mutableState").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (state.get(app.get().splashManager) as MutableStateFlow<SplashState>).value = SplashState.HIDDEN
    }

    private fun tooltipShows() = "Hier geht es zum Radio" in texts(root())

    private fun idleUntil(done: () -> Boolean) {
        settleUntil(root(), done)
        assertTrue(done())
    }
}
