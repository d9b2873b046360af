/*
 * Builds the chat API provider from NetworkModule with a plain OkHttpClient and the remote-config
 * data source. Through it, the test sends one message to a local BackendServer and reads the chat
 * history. The calls run in an IO coroutine while the test thread pumps the main looper, and the
 * result is awaited only once the coroutine has completed.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The chat service, built for the base URL the remote config gives (the local stand-in), sends a message and lists it in the chat's history. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChatApiServiceProviderTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSentMessageIsInTheChatHistory() {
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        // messagesApi is a flow, so an API is only at hand once the remote config has delivered.
        val provider = NetworkModule.provideChatApiServiceProvider(OkHttpClient(), remoteConfig, Dispatchers.IO)

        // Remote config answers through the main thread, which the test thread drives meanwhile.
        val call = CoroutineScope(Dispatchers.IO).async {
            val api = provider.messagesApi.first()
            // The strings go as request bodies; the last two parameters get null.
            val sent = api.sendMessage("studio-7".toRequestBody(), "token-1".toRequestBody(), "Grüße ins Studio".toRequestBody(), null, null)
            // Retrofit's body() is null on an error status, so !! fails the test there. The pair
            // carries the sent message and the history's data list.
            sent.body()!!.message to api.getHistory("studio-7", "token-1").body()!!.history.data
        }
        // Idles the main looper every 5 ms until the async call has completed.
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The call has already completed, so await returns at once, rethrowing any exception the
        // call ended with.
        val (sent, history) = runBlocking { call.await() }

        assertEquals("Grüße ins Studio", sent.text)
        assertEquals("user", sent.sender)
        // The history must hold exactly the sent message and nothing else.
        assertEquals(listOf(sent), history)
    }
}
