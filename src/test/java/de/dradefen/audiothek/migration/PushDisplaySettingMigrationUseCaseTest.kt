/*
 * Runs PushDisplaySettingMigrationUseCase against a BackendServer that the app uses as its
 * backend. The push repository first subscribes to two channels. The saved subscription container
 * then marks one of them with push off and the other with push on. After the use case runs, only
 * the push-on channel may remain subscribed, and isPushDisplaySettingMigrated must be set in the
 * saved preferences. The check reads the flag through a new store loaded from preferences, so it
 * is checked as stored and not as held in memory.
 */
package de.dradefen.audiothek.migration

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.datalegacy.subscription.SubscriptionContainer
import de.dradefen.audiothek.datalegacy.subscription.SubscriptionItem
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.SubscriptionPreferenceStore

/** At the app's start, the subscriptions whose push is off are unsubscribed from their push channels, and the migration is stored as done. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PushDisplaySettingMigrationUseCaseTest {
    /**
     * A server is started for each test instance and set as the app's backend; stop() shuts it
     * down after each test.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun unsubscribesTheSubscriptionsWithoutPush() = runBlocking {
        // Bounds the whole test at 30 s, so a call that hangs fails the test instead of blocking
        // it.
        withTimeout(30.seconds) {
            val repository = startedPushRepository(context)
            repository.subscribeToPushChannels(listOf(PushChannelId("ps-morning"), PushChannelId("ps-crime")))
            val store = SubscriptionPreferenceStore(context, SubscriptionContainer::class.java)
            // The container is loaded before editing and saved after, so the use case finds these
            // items in preferences.
            store.loadFromPreferences()
            // ps-morning has push off and is expected to be unsubscribed; ps-crime has push on and
            // must stay.
            store.value.set(SubscriptionItem().apply { id = "ps-morning"; push = false })
            store.value.set(SubscriptionItem().apply { id = "ps-crime"; push = true })
            store.saveToPreferences()

            PushDisplaySettingMigrationUseCase(repository, store)()

            // Takes the first emission that passes filterResult. The cast fails the test unless it
            // is a PageLoaded.
            val subscribed = (repository.subscriptions.filterResult().first() as PageLoaded).data as List<*>
            assertFalse(PushChannelId("ps-morning") in subscribed)
            assertTrue(PushChannelId("ps-crime") in subscribed)
            // A fresh store instance reads from preferences, so this passes only if the migration
            // saved the flag.
            val stored = SubscriptionPreferenceStore(context, SubscriptionContainer::class.java).apply { loadFromPreferences() }
            assertTrue(stored.value.isPushDisplaySettingMigrated)
        }
    }
}
