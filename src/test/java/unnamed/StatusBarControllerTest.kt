/*
 * Drives StatusBarController on a Robolectric activity window and reads the window's
 * light-status-bar flag after each step. The steps set a root wish for true and a player wish for
 * false, then move the player layout through expanded, collapsed and expanded again, and finally
 * reset the player wish.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The player's status bar wish holds only while the player is expanded; otherwise the app's root wish holds. */
@RunWith(RobolectricTestRunner::class)
class StatusBarControllerTest {

    @Test
    fun playerWishHoldsWhileExpanded() {
        val window = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().window
        // Queries the insets controller afresh on each call, so each assertion sees the state left
        // by the step before it.
        val lightStatusBar = { WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars }
        val controller = StatusBarController()

        controller.applyStatusBarColor(window, true, "ROOT")
        controller.applyStatusBarColor(window, false, "PLAYER")
        // Both wishes are set but the player is not expanded, so the root's true shows.
        assertTrue(lightStatusBar())

        controller.onPlayerLayoutChanged(window, ArdPlayerLayoutState.EXPANDED)
        assertFalse(lightStatusBar())

        controller.onPlayerLayoutChanged(window, ArdPlayerLayoutState.COLLAPSED)
        assertTrue(lightStatusBar())

        controller.onPlayerLayoutChanged(window, ArdPlayerLayoutState.EXPANDED)
        // After the reset the root's true returns, even though the layout is still expanded.
        controller.resetStatusBarColor(window, "PLAYER")
        assertTrue(lightStatusBar())
    }
}
