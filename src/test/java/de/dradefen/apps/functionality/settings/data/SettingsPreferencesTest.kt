/*
 * Drives SettingsPreferences from a plain coroutine test. booleanFlow is collected on
 * Dispatchers.Default into an unlimited channel, so values are buffered and then received one at a
 * time under a timeout. Meanwhile the runBlocking thread stays free to write the setting and pump
 * the main looper.
 */
package de.dradefen.apps.functionality.settings.data

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A download setting shows its default, then the value the settings screen stores. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SettingsPreferencesTest {
    @Test
    fun storedSettingReachesItsFlow() = runBlocking {
        val settings = SettingsPreferences(ApplicationProvider.getApplicationContext(), Provider { Unit })
        val seen = Channel<Boolean>(Channel.UNLIMITED)
        val collecting = launch(Dispatchers.Default) { settings.booleanFlow("useWifiOnly", false).collect { seen.send(it as Boolean) } }

        // The first value must be the default handed to booleanFlow, because nothing has been
        // stored for this key before it.
        assertEquals(false, withTimeout(10_000) { seen.receive() })

        settings.setBoolean("useWifiOnly", true)
        // The preference listeners are called on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // The second receive only succeeds once the idled looper has run the change notification;
        // a ten-second timeout turns a missing value into a failure instead of a hang.
        assertEquals(true, withTimeout(10_000) { seen.receive() })
        // The collector never completes on its own; without this cancel, runBlocking would wait on
        // its child coroutine forever.
        collecting.cancel()
    }
}
