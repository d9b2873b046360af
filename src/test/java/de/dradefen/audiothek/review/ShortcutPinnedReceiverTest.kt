package de.dradefen.audiothek.review

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A pinned shortcut is a positive event for the in-app review. The review flow's two collectors share the events:
 * the first cold start is recorded (the next request time), or the request is evaluated and its outcome logged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class ShortcutPinnedReceiverTest : BackendStandInTest() {
    @Test
    fun pinnedShortcutReachesTheReviewFlow() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        app.sendBroadcast(Intent(app, ShortcutPinnedReceiver::class.java))
        fun reached() = app.reviewFlowReached("SHORTCUT_CREATED")
        val deadline = System.currentTimeMillis() + 10_000
        while (!reached() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(reached())
    }
}
