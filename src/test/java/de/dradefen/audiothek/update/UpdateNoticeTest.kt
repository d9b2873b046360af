/*
 * Launches MainActivity through Robolectric with FirebaseRemoteConfig values set before the
 * activity is built. It then reads the Compose semantics texts from the window's root to see which
 * notice is drawn. The first test advances the main looper itself, while the others use the shared
 * settle, tap and texts helpers and assign the activity controller to app.
 */
package de.dradefen.audiothek.update

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MainActivity while remote config requires a version above this build (44195): only the update notice shows; while it
 * only offers one, its notice shows over the app until it is closed. The required update's button opens the app store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class UpdateNoticeTest : BackendStandInTest() {
    @Test
    fun aRequiredUpdateBlocksTheApp() {
        // Both codes are set before the activity is built, so its first read already sees a
        // minimum above this build.
        FirebaseRemoteConfig.setRemoteValues(mapOf("minimum_version_code" to "44200", "latest_version_code" to "44200"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty rounds of 100 ms of looper time, each followed by a short real sleep, give
        // background config work and Compose frames time to settle.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        // Merged semantics yield one node per merged group, such as a button with its label. The
        // texts come out in tree order, so the exact list comparison also proves that nothing else
        // is on screen.
        val texts = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertEquals(listOf("Update erforderlich", "Diese Version von AudioHub wird nicht mehr unterstützt. Bitte aktualisiere die App.",
            "Jetzt aktualisieren"), texts)
    }

    @Test
    fun aRequiredUpdatesButtonOpensTheAppStore() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("minimum_version_code" to "44200", "latest_version_code" to "44200"))
        // The controller is kept in app.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        settle()
        tap(findRoot(activity.window.decorView)!!, "Jetzt aktualisieren")
        settle()

        // The store's page of this app, opened from the running activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        // The data string is printed on failure. It must end with the app's own package name.
        assertTrue(intent.dataString, intent.dataString!!.endsWith(activity.packageName))
    }

    @Test
    fun anOptionalUpdatesNoticeClosedLeavesTheApp() {
        // A minimum of 44000 is below the build while a latest of 44200 is above it, so the update
        // is only offered, not required.
        FirebaseRemoteConfig.setRemoteValues(mapOf("minimum_version_code" to "44000", "latest_version_code" to "44200"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        settle()
        val root = findRoot(activity.window.decorView)!!
        // The notice shows over the app's content until it is closed.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Update verfügbar", "Start")))
        // "Später" is the close button of the optional notice.
        tap(root, "Später")
        settle()

        // The same root is read again after closing; the notice title must be gone from it.
        assertFalse(texts(root).toString(), "Update verfügbar" in texts(root))
    }
}
