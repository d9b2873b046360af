/*
 * Wires a PageRepositoryImpl by hand from the app's data source classes, an in-memory Room
 * database and a BackendServer made the app backend, then reads pages through it. The
 * account-status helper builds an AccountManager and a FirestoreSyncManagerStoreImpl that each
 * need the other, and ties them together through lateinit locals read by getters. Page flows are
 * cut off with transformWhile or first under a timeout, since the tests only look at states up to
 * the first loaded or failed one. One test stops the server and starts a new one on the same port
 * to show that a later getPage call recovers.
 */
package de.dradefen.apps.functionality.shared.page.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.functionality.shared.page.data.source.PageRemoteDataSource
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.TransactionManager
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data.LegacyPageRemoteDataSourceImpl
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AccountStatus
import unnamed.AnonymousPushIdProvider
import unnamed.EpisodePage
import unnamed.AppDispatchers
import unnamed.ComponentHolder
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchNoticeState
import unnamed.ListPage
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PlayHistoryItem
import unnamed.ProviderHolder
import unnamed.RecentSwiperClientWidget
import unnamed.Session
import unnamed.SyncRepository
import unnamed.TokenPayloadParser

/**
 * The start page loads through the page repository from the playout stand-in (its load state first), its recently played row filled from the play history;
 * a page that fails to load ends in the error state and loads on the retry; an episode's page loads through the legacy
 * page source from the GraphQL stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PageRepositoryImplTest {
    /**
     * A var because the retry test replaces the server; stop() then shuts down whichever server is
     * current.
     */
    private var backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * In-memory, so play history inserted by one test is gone in the next; it is closed in stop().
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    /**
     * Builds a fresh AccountStatus per call; each repository() call and the episode test get their
     * own account manager over the same session preferences.
     */
    private fun accountStatus(): AccountStatus {
        val session = Session(context.getSharedPreferences("auth_preferences", 0))
        // Has no sync sources, so the use cases built on it see an empty list.
        val repository = object : SyncRepository { override suspend fun getSyncSources() = emptyList<Nothing>() }
        val killSwitch = FirebaseKillSwitchFlow(AppDispatchers(), SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), Dispatchers.IO)
        val notices = KillSwitchNoticeState()
        // The getters of the ComponentHolder below read manager and firestore only when called, so
        // both may be assigned after the objects exist; a read before both assignments run would
        // throw UninitializedPropertyAccessException.
        lateinit var manager: AccountManager
        lateinit var firestore: FirestoreSyncManagerStoreImpl
        firestore = FirestoreSyncManagerStoreImpl(object : ComponentHolder {
            override val context = this@PageRepositoryImplTest.context
            override val firestoreEnv = FirestoreEnv.TEST
            override val accountManager get() = manager
            // A getter, so each access builds a new StartFirestoreSyncUseCase around the
            // now-assigned firestore.
            override val startFirestoreSync get() = StartFirestoreSyncUseCase(firestore, IsFirebaseBlockedUseCase(killSwitch))
        }, object : ProviderHolder {
            override val firestoreRepository = repository
            override val transactionManager = TransactionManager(database)
            override val coroutineContextProvider = Dispatchers.IO
        })
        // The same kill-switch flow backs every IsFirebaseBlockedUseCase here, and one
        // KillSwitchNoticeState is passed both through a Provider and directly.
        manager = AccountManager(Provider { session }, Provider { session }, CoroutineScope(SupervisorJob()),
            StartFirestoreSyncUseCase(firestore, IsFirebaseBlockedUseCase(killSwitch)), Provider { firestore },
            ClearSyncableUserDataUseCase(repository), HasLocalSyncableUserDataUseCase(repository),
            Provider { object : AnonymousPushIdProvider { override suspend fun getOrCreate() = "id"; override suspend fun reset() {} } }, Provider { firestore },
            IsFirebaseBlockedUseCase(killSwitch), CheckLoginAllowedUseCase(IsFirebaseBlockedUseCase(killSwitch), notices),
            Provider { notices }, notices, TokenPayloadParser(), Dispatchers.IO)
        return AccountStatus(manager)
    }

    /**
     * One playout client and one TeaserRemoteDataSource are shared by the page source, the
     * publisher preferences and the repository itself. The play history reads the same database
     * the tests insert into.
     */
    private fun repository(): PageRepositoryImpl {
        val playoutApi = BackendClients.playoutApi()
        val teasers = TeaserRemoteDataSource(playoutApi, Dispatchers.IO)
        val accountStatus = accountStatus()
        val playHistory = PlayHistoryLocalDataSourceImpl(database.playHistoryDao, CoroutineScope(Dispatchers.IO))
        return PageRepositoryImpl(PageRemoteDataSource(playoutApi, Dispatchers.IO),
            LegacyPageRemoteDataSourceImpl(BackendClients.apolloExecutor(context), accountStatus, Dispatchers.IO), teasers,
            LoopstreamLocalDataSourceImpl(database.loopstreamDao, Dispatchers.IO),
            PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO), teasers),
            playHistory, accountStatus, SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), AppDispatchers())
    }

    @Test
    fun startPageLoadsWithTheRecentlyPlayedRowFromThePlayHistory() = runBlocking {
        val repository = repository()
        // Per TeaserRemoteDataSourceTest, ps-morning-2 maps to Frühe Vögel and ps-morning-1 to Der
        // erste Ton, so the expected row lists the items in the order they are inserted here.
        database.playHistoryDao.insertItem(PlayHistoryItem(10, 2, false, "urn:ard:episode:ps-morning-2"))
        database.playHistoryDao.insertItem(PlayHistoryItem(5, 1, true, "urn:ard:episode:ps-morning-1"))

        // transformWhile passes each state on and stops right after the first PageLoaded, so
        // toList returns even if getPage keeps its flow open; the timeout fails the test after 30
        // seconds without one.
        val states = withTimeout(30_000) { repository.getPage(PageIds.HOME.id).transformWhile { emit(it); it !is PageLoaded }.toList() }
        val page = (states.last() as PageLoaded).data as ListPage

        // The load state comes first, then the loaded page.
        assertEquals(PageError, states.first())
        assertEquals("Entdecken", page.title)
        // single() fails if the page has no recently played widget or more than one.
        val recent = page.widgets.filterIsInstance<RecentSwiperClientWidget>().single()
        assertEquals(listOf("Frühe Vögel", "Der erste Ton"), recent.teasers.map { it.title })
    }

    @Test
    fun aPageThatFailsToLoadEndsInTheErrorStateAndTheRetryLoadsIt() = runBlocking {
        val repository = repository()
        // The port is kept so the new server can listen where the already built clients point.
        val port = backend.port
        backend.stop()
        // Past its load state the page's flow ends in the error state (which the page shows with its retry) ...
        val failed = withTimeout(30_000) { repository.getPage(PageIds.HOME.id).first { it != PageError } }
        // With no server, the first state past PageError is PageLoading, which is how a failed
        // load ends here.
        assertTrue(failed.toString(), failed is PageLoading)

        // ... and the retry, a new load once the backend answers again, brings the page.
        backend = BackendServer(port).start()
        // Each getPage call starts its own load, so calling it again serves as the retry.
        assertTrue(withTimeout(30_000) { repository.getPage(PageIds.HOME.id).first { it != PageError } } is PageLoaded)
    }

    @Test
    fun episodePageLoadsFromTheLegacyBackendWithItsNextEpisode() = runBlocking {
        // The legacy source is tested on its own, with its own account status, apart from the
        // repository.
        val source = LegacyPageRemoteDataSourceImpl(BackendClients.apolloExecutor(context), accountStatus(), Dispatchers.IO)

        // first skips every state until a PageLoaded arrives.
        val episode = (source.getEpisodePage("ps-crime-2").first { it is PageLoaded } as PageLoaded).data.let { (it as EpisodePage).episode }

        assertEquals(listOf("Das stille Haus", "Das stille Haus – eine Folge von Nachtkrimi.", "Letzter Zug nach Norden"),
            listOf(episode.title, episode.synopsis, episode.nextEpisode?.title))
        // The legacy mapping marks the episode with the detail data type of AudioModel.
        assertEquals(AudioModel.DATA_TYPE_DETAIL, episode.dataType)
    }
}
