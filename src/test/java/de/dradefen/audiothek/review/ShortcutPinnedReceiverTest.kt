package de.dradefen.audiothek.review

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.dradefen.apps.functionality.app.review.data.data.store.ReviewStateRepository
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ServiceContainer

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
        val store = (app.generatedComponent() as ServiceContainer).appReviewStoreProvider.get() as ReviewStateRepository
        app.sendBroadcast(Intent(app, ShortcutPinnedReceiver::class.java))
        fun reached() = runBlocking { store.loadState()?.timestamp } != null ||
            FirebaseCrashlytics.getInstance().logs.any { "SHORTCUT_CREATED" in it }
        val deadline = System.currentTimeMillis() + 10_000
        while (!reached() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(reached())
    }
}
