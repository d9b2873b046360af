package de.dradefen.audiothek.account

import android.content.Context
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.TransactionManager
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import unnamed.AnonymousPushIdProvider
import unnamed.AppDispatchers
import unnamed.ComponentHolder
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchNoticeState
import unnamed.ProviderHolder
import unnamed.Session
import unnamed.SyncRepository
import unnamed.TokenPayloadParser

/** The account manager as the app's start builds it, over [session] and the cloud sync stand-ins, syncing [repository]'s stores. */
internal fun testAccountManager(context: Context, database: AudiothekDatabase, session: Session,
    repository: SyncRepository = object : SyncRepository { override suspend fun getSyncSources() = emptyList<Nothing>() }): AccountManager {
    // The manager, the login check and each sync start use this one instance.
    val killSwitch = IsFirebaseBlockedUseCase(FirebaseKillSwitchFlow(AppDispatchers(),
        SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), Dispatchers.IO))
    val notices = KillSwitchNoticeState()
    // Both are lateinit because the manager and the store each need the other; the holder's
    // getters read them only when called, so a read before both assignments below would throw
    // UninitializedPropertyAccessException.
    lateinit var manager: AccountManager
    lateinit var firestore: FirestoreSyncManagerStoreImpl
    firestore = FirestoreSyncManagerStoreImpl(object : ComponentHolder {
        override val context = context
        override val firestoreEnv = FirestoreEnv.TEST
        override val accountManager get() = manager
        // A getter, so each read builds a new StartFirestoreSyncUseCase over the store assigned
        // above.
        override val startFirestoreSync get() = StartFirestoreSyncUseCase(firestore, killSwitch)
    }, object : ProviderHolder {
        override val firestoreRepository = repository
        override val transactionManager = TransactionManager(database)
        override val coroutineContextProvider = Dispatchers.IO
    })
    manager = AccountManager(Provider { session }, Provider { session }, CoroutineScope(SupervisorJob()),
        StartFirestoreSyncUseCase(firestore, killSwitch), Provider { firestore },
        ClearSyncableUserDataUseCase(repository), HasLocalSyncableUserDataUseCase(repository),
        Provider { object : AnonymousPushIdProvider { override suspend fun getOrCreate() = "id"; override suspend fun reset() {} } },
        Provider { firestore }, killSwitch, CheckLoginAllowedUseCase(killSwitch, notices), Provider { notices }, notices,
        TokenPayloadParser(), Dispatchers.IO)
    return manager
}

/** Firebase (and a view model's scope) answer through the main thread, which the test thread drives while [block] runs. */
internal fun <T> runWhileLooping(block: suspend () -> T): T {
    // After 60 s the timeout cancels the block; the resulting TimeoutCancellationException is
    // rethrown by await below.
    val result = CoroutineScope(Dispatchers.IO).async { withTimeout(60_000) { block() } }
    // isCompleted is also true when the block failed or was cancelled, so the loop ends in those
    // cases too.
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // The deferred has already completed here, so runBlocking only unwraps its value or rethrows
    // its exception.
    return runBlocking { result.await() }
}

/** Where the stand-in's web login of [user] ([name]) ends: the redirect to [redirect] with the tokens (not followed). */
internal fun webLoginRedirect(backendUrl: String, user: String, name: String, redirect: String): String {
    val page = java.net.URL("$backendUrl/accounts/login?user=$user&name=$name&redirect=$redirect")
    val connection = page.openConnection() as java.net.HttpURLConnection
    // With redirects off, the response is the redirect itself and its Location header stays
    // readable; following it would leave for the redirect target.
    connection.instanceFollowRedirects = false
    // getHeaderField connects implicitly. If no Location header comes back, the null fails the
    // String return type here.
    return connection.getHeaderField("Location").also { connection.disconnect() }
}
