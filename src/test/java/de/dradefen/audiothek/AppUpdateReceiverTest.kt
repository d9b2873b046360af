/*
 * Sends the package-replaced broadcast to the app itself and checks that the crash reporter's log
 * gains an update entry.
 */
package de.dradefen.audiothek

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The system's package-replaced broadcast reaches the manifest's update receiver, which logs the update. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class AppUpdateReceiverTest : BackendStandInTest() {
    @Test
    fun packageReplacedBroadcastLogsTheUpdate() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        // Matched by prefix, since the version follows the fixed text.
        assertTrue(FirebaseCrashlytics.getInstance().logs.any { it.startsWith("App was updated to version") })
    }
}
