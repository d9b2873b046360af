package de.dradefen.audiothek.functionality.anonymous.push.id.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Push registration uses one anonymous id per installation until it is reset. */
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
}
