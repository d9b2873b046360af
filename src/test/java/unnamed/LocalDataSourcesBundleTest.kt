/*
 * Runs the local user-data sources on an in-memory Room database and bundles them for an account
 * manager that talks to a stub backend. It signs a user in and checks both directions of the sync.
 * Local writes go through the data sources. The cloud side is polled with the Firestore document
 * API, and the local side by rereading a data source, each inside runWhileLooping. A new instance,
 * backend and database are made for each test and torn down after it.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.audiothek.account.runWhileLooping
import de.dradefen.audiothek.account.testAccountManager
import de.dradefen.audiothek.account.webLoginRedirect
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * A signed-in account's user data syncs with its Firestore through the local data sources as the component bundles
 * them: what the user keeps reaches the account's collections, and what another device writes there arrives locally.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LocalDataSourcesBundleTest {
    /**
     * Properties initialise in declaration order, so the backend is started before anything below
     * it is built.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    private val watchlist = WatchlistLocalDataSourceImpl(database.watchlistDao, Dispatchers.IO)
    private val groupings = GroupingsLocalDataSourceImpl(database.groupingDao, database.deviceSpecificGroupingDao, Dispatchers.IO)
    private val playlists = UserPlaylistsLocalDataSourceImpl(database.userPlaylistDao, Dispatchers.IO)
    /**
     * The watchlist, groupings and playlists sources are also kept as fields, so the test works on
     * the same instances the bundle holds.
     */
    private val bundle = LocalDataSourcesBundle(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
        LoopstreamLocalDataSourceImpl(database.loopstreamDao, Dispatchers.IO),
        PlayHistoryLocalDataSourceImpl(database.playHistoryDao, CoroutineScope(Dispatchers.IO)), watchlist, groupings, playlists)
    /**
     * Session reads the "auth_preferences" shared preferences in private mode (0).
     */
    private val accountManager = testAccountManager(context, database, Session(context.getSharedPreferences("auth_preferences", 0)), bundle)

    /**
     * This runs after all the properties above, the account manager included, and before the test
     * method.
     */
    init {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
    }

    /**
     * JUnit makes a new instance for each test, so each test's server and database are stopped and
     * closed here.
     */
    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    /**
     * The redirect location of the web login carries the tokens. The id token must be present; the
     * refresh token and the refresh URL may be null.
     */
    private fun login(user: String) = runWhileLooping {
        val location = webLoginRedirect(backend.baseUrl, user, "Anna", Client.forPackageName(context.packageName).redirectUri)
        accountManager.login(location.urlRedirectDecoding("idToken")!!, location.urlRedirectDecoding("refreshToken"),
            location.urlRedirectDecoding("refreshUrl"))
    }

    /**
     * Polls every 10 ms until the document exists, then returns a fresh snapshot of it.
     */
    private fun cloudDocument(path: String) = runWhileLooping {
        val document = FirebaseFirestore.getInstance().document(path)
        while (!document.get().result.exists()) delay(10)
        document.get().result
    }

    /**
     * Rereads every 10 ms until done accepts the value, and returns that value.
     */
    private fun <T> awaitLocal(read: suspend () -> T, done: (T) -> Boolean) = runWhileLooping {
        var value = read()
        while (!done(value)) {
            delay(10)
            value = read()
        }
        value
    }

    @Test
    fun theWatchlistAndTheFollowedShowsReachTheAccountsFirestoreAndComeFromIt() {
        login("user-61")
        // 1_700_000_000_000 ms is 1_700_000_000 s, so the cloud document's Timestamp below has
        // those seconds and 0 nanoseconds.
        runWhileLooping { watchlist.setWatchlisted(WatchlistEntry("urn:ard:episode:1", Instant.fromEpochMilliseconds(1_700_000_000_000)), true) }
        groupings.upsertGrouping(GroupingEntity(1_700_000_001_000, null, "show-4"))

        assertEquals(Timestamp(1_700_000_000, 0), cloudDocument("users/user-61/watchlists/urn:ard:episode:1").get("updatedOn"))
        assertEquals("grouping", cloudDocument("users/user-61/groupings/show-4").get("type"))

        // Another device of the account puts an episode on the watchlist.
        FirebaseFirestore.getInstance().document("users/user-61/watchlists/urn:ard:episode:2")
            .set(mapOf("id" to "urn:ard:episode:2", "updatedOn" to Timestamp(1_700_000_200, 0), "type" to "aod"))
        // Two entries are expected: episode 1, written above, and episode 2, which comes from the
        // cloud.
        val entries = awaitLocal({ watchlist.getAll().first() }) { it.size == 2 }
        // The cloud Timestamp of 1_700_000_200 s arrives as 1_700_000_200_000 ms. Only episode 2's
        // id ends with "2".
        assertEquals(WatchlistEntity("urn:ard:episode:2", 1_700_000_200_000), entries.single { it.entityId.endsWith("2") })
    }
}
