/*
 * Runs MediaSharePreparerImpl against a locally started BackendServer and collects every state its
 * prepare flow emits for a remote URL. A successful download ends in PageLoaded holding a
 * SharedFile. That file sits in a cache folder named from the URL's hash, and its bytes match a
 * second, direct download of the same URL. An HTTP failure ends in PageLoading with a GenericCause
 * instead. A percent-encoded slash in the file name must still land in the same hashed folder.
 */
package de.dradefen.apps.functionality.share.media.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.RemoteUrl
import unnamed.SharedFile

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MediaSharePreparerImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started as the instance is built, so each test method gets its own server; stop() shuts it
     * down after the test.
     */
    private val server = BackendServer().start()
    private val preparer = MediaSharePreparerImpl(context, OkHttpClient(), Dispatchers.IO)

    @After
    fun stop() = server.stop()

    @Test
    fun aRemoteSoundIsDownloadedIntoTheShareFolder() {
        val url = "${server.baseUrl}/audio/episode-1.wav"
        val states = runBlocking { preparer.prepare(RemoteUrl(url)).toList() }

        // The first emitted state is PageError, before any download result.
        assertEquals(PageError, states.first())
        assertTrue(states.toString(), states.last() is PageLoaded)
        val shared = (states.last() as PageLoaded).data as SharedFile
        assertEquals("audio/wav", shared.mimeType)
        // The folder is share/ plus url.hashCode() as eight zero-padded hex digits: a hash of
        // 0x1a2b gives share/00001a2b, and a negative hash such as -1 prints as ffffffff.
        assertEquals(File(context.cacheDir, "share/%08x".format(url.hashCode())), shared.file.parentFile)
        // The expected bytes come from fetching the same URL with a fresh OkHttpClient, so the
        // check holds whatever content the server serves.
        assertArrayEquals(okhttp3.Request.Builder().url(url).build().let { OkHttpClient().newCall(it).execute().body.bytes() }, shared.file.readBytes())
    }

    @Test
    fun anHttpErrorEndsInAFailureNamingTheStatus() {
        val url = "${server.baseUrl}/missing/file.mp3"
        val last = runBlocking { preparer.prepare(RemoteUrl(url)).toList() }.last()

        val cause = (last as PageLoading).cause as GenericCause
        // Only the end of the message is fixed, so any text before the status code may change
        // without breaking the test.
        assertTrue(cause.message!!.endsWith("HTTP 404"))
    }

    @Test
    fun aSoundWhoseNameHoldsASlashIsWrittenIntoTheShareFolder() {
        // %2F keeps the slash inside the last path segment; the file must still sit directly in
        // the hashed folder rather than in a subfolder built from its name.
        val url = "${server.baseUrl}/audio/Folge%201%2F2.wav"
        val shared = (runBlocking { preparer.prepare(RemoteUrl(url)).toList() }.last() as PageLoaded).data as SharedFile

        assertEquals(File(context.cacheDir, "share/%08x".format(url.hashCode())), shared.file.parentFile)
    }
}
