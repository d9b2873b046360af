/*
 * Checks that ActivityProvider tracks one activity through its lifecycle in its source map. A
 * resumed activity maps to true and a paused one to false. Once the activity is destroyed, its
 * entry is removed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activity provider the review launcher reads: an activity counts as visible only while resumed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ActivityProviderTest {
    @Test
    fun onlyTheResumedActivityIsMarkedVisible() {
        // Made before the activity, so it sees that activity's lifecycle from creation on.
        val provider = ActivityProvider(ApplicationProvider.getApplicationContext<Context>())
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // setup() has run the activity up to resumed.
        assertEquals(mapOf(activity to true), provider.source.value.toMap())

        controller.pause()
        assertEquals(mapOf(activity to false), provider.source.value.toMap())

        // Stopping alone is not checked; only destruction removes the key.
        controller.stop().destroy()
        assertFalse(provider.source.value.containsKey(activity))
    }
}
