package de.briritra.ardplayer.lib.model

import android.app.Application
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The content advisory decodes by its serial names; a name it does not know decodes to its fallback entry. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ContentAdvisoryTypeTest {
    @Test
    fun aKnownNameDecodesToItsEntryAndAnUnknownOneToTheFallback() {
        assertEquals(listOf(ContentAdvisoryType.AI_ASSISTED, ContentAdvisoryType.INVALID_UNKNOWN),
            Json.decodeFromString<List<ContentAdvisoryType>>("[\"ai_assisted\", \"deep_fake\"]"))
        assertEquals("\"ai_assisted\"", Json.encodeToString(ContentAdvisoryType.AI_ASSISTED))
    }
}
