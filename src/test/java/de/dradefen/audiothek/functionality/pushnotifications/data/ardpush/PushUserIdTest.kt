/*
 * Checks that a channel subscribed under a user id survives a token change and a re-init of the
 * process-wide push SDK. The test initializes with one token, sets the user id and subscribes. It
 * then feeds a second token and reads the subscriptions back. Finally it runs init again, sets the
 * same id and reads back once more. Each flow is drained with last(), so every step completes
 * before the next one starts.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.ardpush

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.dradefen.push.ARDPush
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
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

/**
 * The user id the app sets reaches the push backend with the device's token, so a channel subscribed under it stays
 * subscribed when a new token comes and at the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PushUserIdTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun aChannelSubscribedUnderTheUserIdStaysThroughANewTokenAndTheNextStart() = runBlocking {
        val push = ARDPush.INSTANCE
        // The data source is built before consent and init; it reaches the SDK only when its flows
        // are collected below.
        val source = PushNotificationDataSourceImpl(context, PushChannelConfig(0), PushTopicsCache())
        push.givePrivacyConsent(context)
        push.impl.init(context, PushConfig(appId = "app-test"))
        push.impl.onNewPushToken("token-a")
        // last() suspends until the flow completes, so the user id is set before the subscribe.
        source.setUserId("user-1").last()
        source.subscribe(listOf(PushChannelId("show-1"))).last()

        // A new token replaces the first one; the subscription made under the user id must still
        // be returned.
        push.impl.onNewPushToken("token-b")
        assertEquals(PageLoaded(listOf(PushChannelId("show-1"))), source.getSubscribedIds().last())

        // A second init with the same config acts as the next start. The user id is set again
        // before the final read.
        push.impl.init(context, PushConfig(appId = "app-test"))
        source.setUserId("user-1").last()
        assertEquals(PageLoaded(listOf(PushChannelId("show-1"))), source.getSubscribedIds().last())
    }
}
