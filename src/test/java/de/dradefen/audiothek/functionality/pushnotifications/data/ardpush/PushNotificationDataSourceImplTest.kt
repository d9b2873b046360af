package de.dradefen.audiothek.functionality.pushnotifications.data.ardpush

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.dradefen.push.ARDPush
import de.dradefen.push.SDKState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.PageLoaded
import unnamed.PushChannelConfig
import unnamed.PushChannelId
import unnamed.PushConfig
import unnamed.PushTopicsCache

/** The app's push data source subscribes channels at the push backend (the local stand-in) and reads them back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PushNotificationDataSourceImplTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun subscribedChannelReadsBackAsSubscribed() = runBlocking {
        val push = ARDPush.INSTANCE
        push.givePrivacyConsent(context)
        push.impl.init(context, PushConfig(appId = "app-test"))
        push.impl.onNewPushToken("token-2")
        val source = PushNotificationDataSourceImpl(context, PushChannelConfig(0), PushTopicsCache())

        assertEquals(PageLoaded(SubscriptionResult.Success), source.subscribe(listOf(PushChannelId("show-7"))).last())

        assertEquals(PageLoaded(listOf(PushChannelId("show-7"))), source.getSubscribedIds().last())
    }

    @Test
    fun aStartAfterAFailedFirstStartInitializesThePushService() = runBlocking<Unit> {
        val state = ARDPush.INSTANCE.impl.stateHolder
        val source = PushNotificationDataSourceImpl(context, PushChannelConfig(0), PushTopicsCache())
        System.setProperty("audiothek.push.url", "http://push.invalid/push")
        source.initialize()
        // The failed init falls back to NotInitialized with the config it was started with (the app's; the consent's
        // restart of an earlier test's init fails with its own config too).
        withTimeout(10_000) { state.first { it is SDKState.NotInitialized && it.config?.appId == "audiothek-android" } }

        backend.useAsAppBackend()
        // The failed start is reset just after its state falls back: a start from then on initializes the service.
        withTimeout(10_000) { while (state.value !is SDKState.Initialized) { source.initialize(); delay(100) } }
    }
}
