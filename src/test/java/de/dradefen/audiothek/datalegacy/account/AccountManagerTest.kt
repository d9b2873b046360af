/*
 * Wires an AccountManager by hand, as startApp does, with one Session over "auth_preferences", a
 * FirestoreSyncManagerStoreImpl whose stores are keyed by user id, and a kill switch read from
 * FirebaseRemoteConfig. Tests log in through loginFromRedirect, which takes the backend's login
 * redirect and hands its tokens to login. They then check the session fields, the open sync
 * stores, FirebaseAuth's current user and the favourites table, which the sync fills from or
 * writes to documents under users/<id>/loopstreams. Calling startApp again rebuilds the manager
 * over the session stored before, as a restart of the app would.
 */
package de.dradefen.audiothek.datalegacy.account

import de.dradefen.audiothek.account.runWhileLooping

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.entities.sounds.LoopstreamSyncSource
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.audiothek.account.AccountSetupDelegate
import de.dradefen.audiothek.dialog.DecisionModalOutcome
import de.dradefen.audiothek.dialog.DecisionModalResults
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.TransactionManager
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.AppDispatchers
import unnamed.AppNavigator
import unnamed.ComponentHolder
import unnamed.DecisionDialogRoute
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchNoticeState
import unnamed.LoopstreamEntity
import unnamed.ProviderHolder
import unnamed.AnonymousPushIdProvider
import unnamed.RemoteStore
import unnamed.Session
import unnamed.SyncRepository
import unnamed.TokenPayloadParser
import unnamed.urlRedirectDecoding

/**
 * The account manager as the component builds it, over the account service, Firebase Auth and Firestore stand-ins
 * and the app's database: a login from the redirect signs the account in and starts its cloud sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AccountManagerTest {
    /**
     * Each test instance starts its own server; stop() shuts it down after the test.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * The favourites table; the sync source reads and writes it, and the tests poll it through
     * favouriteIds.
     */
    private val favourites: RemoteStore = LoopstreamLocalDataSourceImpl(database.loopstreamDao, Dispatchers.IO)
    /**
     * The same Session instance backs both of the manager's session providers, so the test can
     * check the fields the manager writes.
     */
    private val session = Session(context.getSharedPreferences("auth_preferences", 0))
    /**
     * lateinit because the sync store's ComponentHolder refers to the manager before the manager
     * exists; both are set in startApp.
     */
    private lateinit var accountManager: AccountManager
    private lateinit var firestoreHolder: FirestoreSyncManagerStoreImpl

    init {
        // No app version blocked (another test may have blocked this one in the shared remote config).
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        // Runs on construction so every test has a manager; a test calls startApp again to rebuild
        // the manager over the stored session.
        startApp()
    }

    /** What the app's start builds: the account manager and the sync manager store, over the stored session. */
    private fun startApp() {
        // The only sync source is the favourites table, so the cloud sync in these tests covers
        // favourites alone.
        val repository = object : SyncRepository {
            override suspend fun getSyncSources() = listOf(LoopstreamSyncSource(favourites))
        }
        val killSwitch = FirebaseKillSwitchFlow(AppDispatchers(),
            SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), Dispatchers.IO)
        val notices = KillSwitchNoticeState()
        // accountManager and startFirestoreSync are getters, so the lateinit fields are read only
        // when the store uses them, after they are assigned below; plain initialisers would read
        // them before assignment and throw.
        val firestore = FirestoreSyncManagerStoreImpl(object : ComponentHolder {
            override val context = this@AccountManagerTest.context
            override val firestoreEnv = FirestoreEnv.TEST
            override val accountManager get() = this@AccountManagerTest.accountManager
            override val startFirestoreSync get() = StartFirestoreSyncUseCase(firestoreHolder, IsFirebaseBlockedUseCase(killSwitch))
        }, object : ProviderHolder {
            override val firestoreRepository = repository
            override val transactionManager = TransactionManager(database)
            override val coroutineContextProvider = Dispatchers.IO
        })
        // Assigned before the manager is built, because the manager's StartFirestoreSyncUseCase
        // and the holder's getter both need the store.
        firestoreHolder = firestore
        // The push id provider returns a fixed id and ignores reset; the kill-switch use cases and
        // notice state all share one KillSwitchNoticeState.
        accountManager = AccountManager(Provider { session }, Provider { session }, CoroutineScope(SupervisorJob()),
            StartFirestoreSyncUseCase(firestore, IsFirebaseBlockedUseCase(killSwitch)), Provider { firestore },
            ClearSyncableUserDataUseCase(repository), HasLocalSyncableUserDataUseCase(repository),
            Provider { object : AnonymousPushIdProvider { override suspend fun getOrCreate() = "id"; override suspend fun reset() {} } }, Provider { firestore },
            IsFirebaseBlockedUseCase(killSwitch), CheckLoginAllowedUseCase(IsFirebaseBlockedUseCase(killSwitch), notices),
            Provider { notices }, notices, TokenPayloadParser(), Dispatchers.IO)
    }

    @After
    fun stop() {
        backend.stop()
        database.close()
    }


    /** Logs in with the redirect the web login ends in, as MainActivity hands it on. */
    private fun loginFromRedirect(user: String) = runWhileLooping {
        val redirect = Client.forPackageName(context.packageName).redirectUri
        val page = URL("${backend.baseUrl}/accounts/login?user=$user&name=Anna&redirect=$redirect")
        val connection = page.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location").also { connection.disconnect() }
        accountManager.login(location.urlRedirectDecoding("idToken")!!, location.urlRedirectDecoding("refreshToken"),
            location.urlRedirectDecoding("refreshUrl"))
    }

    /**
     * Polls the favourites table every 10 ms until it holds exactly the expected number of
     * entries, then returns their ids; it waits with no limit of its own.
     */
    private fun favouriteIds(expected: Int) = runWhileLooping {
        var ids = favourites.getAll().first().map { it.entityId }
        while (ids.size != expected) {
            delay(10)
            ids = favourites.getAll().first().map { it.entityId }
        }
        ids
    }

    /**
     * A login as user-21 sets the session, opens one sync store for that user and signs Firebase
     * in as that user; logout empties the session strings and closes every store.
     */
    @Test
    fun loginFromTheRedirectSignsTheAccountInAndLogoutClearsIt() {
        loginFromRedirect("user-21")

        assertFalse(accountManager.isLoggedOut())
        assertEquals("user-21", accountManager.session.userId)
        // The account's cloud sync is open: Firebase has it signed in with the account service's custom token.
        assertEquals(setOf("user-21"), firestoreHolder.stores.keys)
        assertEquals("user-21", FirebaseAuth.getInstance().currentUser!!.uid)

        runWhileLooping { accountManager.logout() }

        assertTrue(accountManager.isLoggedOut())
        assertEquals("", session.loginId())
        assertEquals("", session.userId)
        assertTrue(firestoreHolder.stores.isEmpty())
    }

    /**
     * After a simulated restart, init signs the stored session's account in again, and a Firestore
     * write made elsewhere reaches the local table.
     */
    @Test
    fun atTheNextStartTheSessionsAccountIsSignedInAgainAndItsSyncResumes() {
        loginFromRedirect("user-23")
        // The app's process ends, and its sync with it.
        firestoreHolder.stores.values.single().close()

        // A new manager over the same preferences; init must find the user-23 session stored by
        // the login above.
        startApp()
        runWhileLooping { accountManager.init() }
        assertFalse(accountManager.isLoggedOut())

        // Another device of the account adds a favourite: the resumed sync brings it into the local store.
        FirebaseFirestore.getInstance().document("users/user-23/loopstreams/loop-9")
            .set(mapOf("id" to "loop-9", "order" to 2.0, "updatedOn" to Timestamp(1_700_000_100, 0), "type" to "loop"))
        assertEquals(listOf("loop-9"), favouriteIds(1))
    }

    /**
     * A favourite saved before the login is written to the account's Firestore, is removed locally
     * by the logout, and comes back at the next login with its order and savedAt unchanged.
     */
    @Test
    fun aFavouriteIsWrittenToTheAccountsFirestoreAndComesBackAtTheNextLogin() {
        // Kept before the login: the login merges it into the account (no screen asks, so local data is kept).
        favourites.save(LoopstreamEntity("loop-7", 1.0, 1_700_000_000_000))
        // Waits until the save has landed, so the login sees local data to merge.
        favouriteIds(1)
        loginFromRedirect("user-22")

        val document = FirebaseFirestore.getInstance().document("users/user-22/loopstreams/loop-7")
        val stored = runWhileLooping {
            // Polls the document until it exists, then returns the last read snapshot.
            while (!document.get().result.exists()) delay(10)
            document.get().result
        }
        assertEquals(1.0, stored.get("order"))

        // Logout clears the local favourites; the next login of the account reads them back from its Firestore.
        runWhileLooping { accountManager.logout() }
        assertEquals(emptyList<String>(), favouriteIds(0))
        loginFromRedirect("user-22")

        assertEquals(listOf("loop-7"), favouriteIds(1))
        // savedAt comes back with the value saved before the first login, so the round trip
        // through Firestore keeps it.
        assertEquals(1_700_000_000_000, runWhileLooping { favourites.getAll().first().single() }.let { (it as LoopstreamEntity).savedAt })
    }

    /**
     * With the setup delegate installed, a login over local favourites asks the navigator for a
     * decision modal; the SECONDARY answer leaves the table empty and the player collapse callback
     * called.
     */
    @Test
    fun whileTheActivityIsSetUpItsMergeModalDecidesAndWipeDropsTheKeptFavourite() {
        favourites.save(LoopstreamEntity("loop-8", 1.0, 1_700_000_000_000))
        favouriteIds(1)
        val navigator = AppNavigator()
        val results = DecisionModalResults()
        var playerCollapsed = false
        // Only constructed: get() runs no lifecycle callbacks on the activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        AccountSetupDelegate(activity, accountManager, navigator, results) { playerCollapsed = true }.setup()
        // The user answers the modal that the navigator is asked to show with its second button (wipe).
        CoroutineScope(Dispatchers.IO).launch {
            val route = (navigator.commands.first() as AppNavigator.Navigate).target as DecisionDialogRoute
            results.pendingOutcomes.getValue(route.requestKey).complete(DecisionModalOutcome.SECONDARY)
        }

        // The login waits on the modal's outcome, which the coroutine above supplies.
        loginFromRedirect("user-24")

        assertTrue(playerCollapsed)
        assertFalse(accountManager.isLoggedOut())
        assertEquals(emptyList<String>(), favouriteIds(0))
    }
}
