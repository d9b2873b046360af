package de.dradefen.push

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.InitResult
import unnamed.PublisherResponseParser
import unnamed.PushConfig
import unnamed.PushResponse
import unnamed.SubscriptionChannel

/** The push service, as its locator builds it, keeps the backend's config, registers its token and keeps channel subscriptions at the push backend (the local stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ARDPushImplTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun subscribedChannelsAreReadBackFromThePushBackend() = runBlocking {
        withTimeout(20.seconds) {
            val push = ARDPush.INSTANCE
            push.givePrivacyConsent(context)
            assertEquals(InitResult.Initialized, push.impl.init(context, PushConfig(appId = "app-test")))
            // The backend's push config is kept for the service's later calls.
            assertEquals(true, push.impl.getRemoteConfig()?.remoteConfig?.countMessageOpened)
            // The messaging service hands the new token on to this call.
            push.impl.onNewPushToken("token-1")

            push.impl.subscribe(arrayListOf("show-1", "show-2"))

            assertEquals(listOf("show-1", "show-2"), push.impl.getSubscribedChannels().map { it.channelId })
        }
    }

    @Test
    fun aNullChannelInTheSubscriptionListIsSkipped() {
        val response = PushResponse(200, """{"data":[null,{"externalID":"show-1","name":"Show 1"}]}""")

        val channels = PublisherResponseParser.parsePublishers(response).map { (it as SubscriptionChannel).channelId }

        assertEquals(listOf("show-1"), channels)
    }
}
