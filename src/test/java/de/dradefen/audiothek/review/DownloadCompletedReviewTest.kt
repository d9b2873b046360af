package de.dradefen.audiothek.review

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
 * A completed download, as the app's download notifications report it, is a positive event for the in-app review:
 * the first cold start is recorded, or the request is evaluated and its outcome logged (ShortcutPinnedReceiverTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class DownloadCompletedReviewTest : BackendStandInTest() {
    @Test
    fun aCompletedDownloadReachesTheReviewFlow() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        fun reached() = app.reviewFlowReached("DOWNLOAD_COMPLETED")
        val deadline = System.currentTimeMillis() + 10_000
        while (!reached() && System.currentTimeMillis() < deadline) {
            // The signal the app's download notifications give with a download's completed notification.
            app.showDownloadCompletedNotifications.channel.tryEmit(Unit)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(reached())
    }
}
