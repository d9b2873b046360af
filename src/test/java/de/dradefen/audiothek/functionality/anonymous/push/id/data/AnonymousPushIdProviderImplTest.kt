package de.dradefen.audiothek.functionality.anonymous.push.id.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Push registration uses one anonymous id per installation until it is reset; one that can't be stored still serves. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AnonymousPushIdProviderImplTest {

    @Test
    fun keepsTheIdUntilReset() = runBlocking {
        val provider = AnonymousPushIdProviderImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
        val first = provider.getOrCreate()
        assertEquals(first, provider.getOrCreate())

        provider.reset()

        assertNotEquals(first, provider.getOrCreate())
    }

    @Test
    fun anIdThatCannotBeStoredIsStillHandedOut() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The store's file cannot be written: a directory stands in its place.
        assertTrue(File(context.filesDir, "datastore/push_anonymous_id.preferences_pb").mkdirs())

        val id = AnonymousPushIdProviderImpl(context, Dispatchers.IO).getOrCreate()

        assertTrue(id.isNotBlank())
    }
}
