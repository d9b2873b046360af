/*
 * Builds EventTimeLabelStateImpl instances on a SupervisorJob scope, one for a running event and
 * one for an upcoming event, and idles the main looper until each has a label. It then checks the
 * label text and the visible flag against the wall clock read at the start of the test.
 */
package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event

import android.os.Looper
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaInstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The event card's time label: a running event reads since when it runs and shows as live; one about to start counts down. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EventTimeLabelStateTest {
    /**
     * Polls for up to 10 s and returns the state even if its label is still null, so the assertion
     * that follows is what fails.
     */
    private fun labelled(state: EventTimeLabelStateImpl): EventTimeLabelStateImpl {
        val deadline = System.currentTimeMillis() + 10_000
        while (state.label == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state
    }

    @Test
    fun aRunningEventReadsSinceItsStartAndAnUpcomingOneCountsDown() {
        val scope = CoroutineScope(SupervisorJob())
        val now = Clock.System.now()
        val started = now - 10.minutes
        val running = labelled(EventTimeLabelStateImpl(scope, started, now + 1.hours))
        // Formats the expected time in the system default zone with the 24-hour HH:mm pattern; for
        // example, a start at 14:05 gives "Seit 14:05 Uhr".
        val since = DateTimeFormatter.ofPattern("HH:mm").format(started.toJavaInstant().atZone(ZoneId.systemDefault()))
        assertEquals("Seit $since Uhr", running.label)
        assertTrue(running.visible)

        val upcoming = labelled(EventTimeLabelStateImpl(scope, now + 30.minutes, now + 2.hours))
        // Seconds may pass between now and the labelling, so both 30:00 and 29:50–29:59 are
        // accepted; for example, 2 s elapsed gives "In 29:58 Min".
        assertTrue(upcoming.label!!, upcoming.label!!.matches(Regex("In (29:5\\d|30:00) Min")))
        assertFalse(upcoming.visible)
        // Cancels the scope handed to both states, so nothing they started in it outlives the
        // test.
        scope.cancel()
    }
}
