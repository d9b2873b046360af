/*
 * Tests PushNotificationRepositoryImpl against the local backend and the process-wide push SDK
 * singleton. The file also holds two internal builders that the other tests use.
 * signedOutAccountManager wires an AccountManager with no signed-in session. startedPushRepository
 * gives consent, initializes the SDK with a test app id and feeds it a token before it builds the
 * repository, because a repository built any earlier would start against an uninitialized SDK. The
 * first test subscribes from a Publisher and checks both the notification channel and the
 * subscribed ids. The second hands a RemoteMessage to the messaging service and expects it to come
 * out of pushNotifications.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.functionality.anonymous.push.id.data.AnonymousPushIdProviderImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.PushNotificationDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PushTopicsRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification
import de.dradefen.push.ARDFirebaseMessagingService
import de.dradefen.push.ARDMessageReceiver
import de.dradefen.push.ARDPush
import javax.inject.Provider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AccountStatus
import unnamed.AppDispatchers
import unnamed.ComponentHolder
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchNoticeState
import unnamed.ProviderHolder
import unnamed.PushChannelConfig
import unnamed.PushChannelId
import unnamed.PushChannelsHost
import unnamed.PushIdGenerator
import unnamed.PushConfig
import unnamed.PushTopicsCache
import unnamed.Session
import unnamed.SyncRepository
import unnamed.TokenPayloadParser

/** The push repository, built as slot 114 builds it: subscribing to a topic's channel makes its notification channel and subscribes at the push backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PushNotificationRepositoryImplTest {
    /**
     * Started and set as the app's backend at construction, so the playout and push calls made by
     * startedPushRepository reach it.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun subscribingFromATopicsChannelMakesItsNotificationChannelAndSubscribes() = runBlocking {
        withTimeout(30.seconds) {
            val repository = startedPushRepository(context)

            // Subscribing from a Publisher should create the notification channel and subscribe
            // its push channel id.
            repository.subscribeFromMessage(Publisher("ps-crime", "radio-nord", "Radio Nord", "Nachtkrimi", "radio-nord"))

            // The notification channel id is the publisher's "radio-nord" id, and its name is the
            // publisher's display name. A missing channel makes the next line throw.
            val channel = context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("radio-nord")
            assertEquals("Radio Nord", channel.name)
            // Waits for the first non-empty list and requires it to hold exactly that one channel.
            assertEquals(listOf(PushChannelId("ps-crime")), repository.subscribedPushChannelIds.first { it.isNotEmpty() })
        }
    }

    @Test
    fun aMessageFromTheMessagingServiceComesOutOfPushNotifications() = runBlocking {
        withTimeout(30.seconds) {
            val repository = startedPushRepository(context)
            // The collector starts on IO before the message is sent, so it is already waiting when
            // the notification arrives.
            val received = async(Dispatchers.IO) { repository.pushNotifications.first() }
            // Polls every 10 ms until the receiver singleton has a callback, so the message is
            // delivered only after a handler is registered. withTimeout bounds this loop.
            while (ARDMessageReceiver.INSTANCE.impl.callback == null) delay(10)

            // setupService creates and attaches the messaging service, and onMessageReceived is
            // called on it directly with a data-only message.
            Robolectric.setupService(ARDFirebaseMessagingService::class.java).onMessageReceived(
                RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-2").addData("title", "Neue Folge")
                    .addData("body", "Folge 3").addData("item_id", "e3").addData("show_id", "s1").build())

            // The expected value has null in its delivery-id and fourth positions; title, body,
            // item_id and show_id fill the rest.
            assertEquals(PushNotification.NewSubscriptionEpisode(null, "Neue Folge", "Folge 3", null, "e3", "s1"), received.await())
        }
    }
}

/** The signed-out account manager of the app's start, over stand-ins that this job does not reach. */
internal fun signedOutAccountManager(appContext: Context): AccountManager {
    // With emptyList of Nothing, every sync source lookup returns an empty list.
    val repository = object : SyncRepository { override suspend fun getSyncSources() = emptyList<Nothing>() }
    val killSwitch = FirebaseKillSwitchFlow(AppDispatchers(),
        SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), Dispatchers.IO)
    val notices = KillSwitchNoticeState()
    val session = Session(appContext.getSharedPreferences("auth_preferences", 0))
    // Both are lateinit because the ComponentHolder reads them through getters. The getters
    // resolve only when called, after both variables are assigned below, and a read before
    // assignment throws UninitializedPropertyAccessException.
    lateinit var manager: AccountManager
    lateinit var firestore: FirestoreSyncManagerStoreImpl
    firestore = FirestoreSyncManagerStoreImpl(object : ComponentHolder {
        override val context = appContext
        override val firestoreEnv = FirestoreEnv.TEST
        override val accountManager get() = manager
        // A new StartFirestoreSyncUseCase is built on every read of this property.
        override val startFirestoreSync get() = StartFirestoreSyncUseCase(firestore, IsFirebaseBlockedUseCase(killSwitch))
    }, object : ProviderHolder {
        override val firestoreRepository = repository
        // Reading transactionManager always throws IllegalStateException with this message, so any
        // path that needs a transaction fails.
        override val transactionManager get() = error("no database in this job")
        override val coroutineContextProvider = Dispatchers.IO
    })
    // The same Session backs both of the first two providers, and the same Firestore store backs
    // both store providers.
    manager = AccountManager(Provider { session }, Provider { session }, CoroutineScope(SupervisorJob()),
        StartFirestoreSyncUseCase(firestore, IsFirebaseBlockedUseCase(killSwitch)), Provider { firestore },
        ClearSyncableUserDataUseCase(repository), HasLocalSyncableUserDataUseCase(repository),
        Provider { AnonymousPushIdProviderImpl(appContext, Dispatchers.IO) }, Provider { firestore },
        IsFirebaseBlockedUseCase(killSwitch), CheckLoginAllowedUseCase(IsFirebaseBlockedUseCase(killSwitch), notices),
        Provider { notices }, notices, TokenPayloadParser(), Dispatchers.IO)
    return manager
}

/** The push repository as slot 114 builds it, after the push service's set-up at the app's start (its init, then the token from the messaging library). */
internal suspend fun startedPushRepository(context: Context): PushNotificationRepositoryImpl {
    // Consent, init and then the token come first, so the SDK is initialized with a token before
    // the repository below is built on it.
    ARDPush.INSTANCE.givePrivacyConsent(context)
    ARDPush.INSTANCE.impl.init(context, PushConfig(appId = "app-test"))
    ARDPush.INSTANCE.impl.onNewPushToken("token-3")
    // Every collaborator is built new per call except the push SDK singleton, which all callers in
    // this test run share.
    return PushNotificationRepositoryImpl(context,
        PushNotificationDataSourceImpl(context, PushChannelConfig(0), PushTopicsCache()),
        NotificationSettingsHelper(context), AccountStatus(signedOutAccountManager(context)),
        PushTopicsRemoteDataSourceImpl(BackendClients.playoutApi(), Dispatchers.IO), PushChannelsHost(PushIdGenerator()),
        ConnectivityStateProviderImpl(context), AnonymousPushIdProviderImpl(context, Dispatchers.IO), Dispatchers.IO)
}
