package de.dradefen.audiothek.ui.search.overview.state

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway
import de.dradefen.audiothek.functionality.anonymous.push.id.data.AnonymousPushIdProviderImpl
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl
import de.dradefen.audiothek.functionality.search.data.predictive.search.api.PredictiveSearchDataSourceImpl
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppDispatchers
import unnamed.AppNavigator
import unnamed.ArgumentComparator
import unnamed.AudioStreamLink
import unnamed.ComponentHolder
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchNoticeState
import unnamed.LabeledItem
import unnamed.OnQueryChanged
import unnamed.OnSearchAction
import unnamed.ProviderHolder
import unnamed.RecentlyPlayedAssetInfosUseCase
import unnamed.SearchApi
import unnamed.SearchHistoryRepository
import unnamed.SearchSettings
import unnamed.Session
import unnamed.SyncRepository
import unnamed.TokenPayloadParser

/**
 * The search screen's view model over the search repository and the GraphQL stand-in: "nacht" typed and searched shows the
 * results with the show Nachtkrimi; an empty term searched shows none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SearchViewModelTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    /** The signed-out account manager of the app's start, over stand-ins that this job does not reach. */
    private fun accountManager(): AccountManager {
        val repository = object : SyncRepository { override suspend fun getSyncSources() = emptyList<Nothing>() }
        val killSwitch = FirebaseKillSwitchFlow(AppDispatchers(),
            SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), Dispatchers.IO)
        val notices = KillSwitchNoticeState()
        val session = Session(context.getSharedPreferences("auth_preferences", 0))
        lateinit var manager: AccountManager
        lateinit var firestore: FirestoreSyncManagerStoreImpl
        firestore = FirestoreSyncManagerStoreImpl(object : ComponentHolder {
            override val context = this@SearchViewModelTest.context
            override val firestoreEnv = FirestoreEnv.TEST
            override val accountManager get() = manager
            override val startFirestoreSync get() = StartFirestoreSyncUseCase(firestore, IsFirebaseBlockedUseCase(killSwitch))
        }, object : ProviderHolder {
            override val firestoreRepository = repository
            override val transactionManager get() = error("no database in this job")
            override val coroutineContextProvider = Dispatchers.IO
        })
        manager = AccountManager(Provider { session }, Provider { session }, CoroutineScope(SupervisorJob()),
            StartFirestoreSyncUseCase(firestore, IsFirebaseBlockedUseCase(killSwitch)), Provider { firestore },
            ClearSyncableUserDataUseCase(repository), HasLocalSyncableUserDataUseCase(repository),
            Provider { AnonymousPushIdProviderImpl(context, Dispatchers.IO) }, Provider { firestore },
            IsFirebaseBlockedUseCase(killSwitch), CheckLoginAllowedUseCase(IsFirebaseBlockedUseCase(killSwitch), notices),
            Provider { notices }, notices, TokenPayloadParser(), Dispatchers.IO)
        return manager
    }

    /** Runs the main looper (the view model's scope) until [done] holds, or ten seconds have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aSearchedTermShowsItsResultsAndAnEmptyOneNone() {
        val repository = SearchRepositoryImpl(
            SearchApi(SearchGateway(BackendClients.apolloExecutor(context)), Dispatchers.IO, SearchSettings.DEFAULT),
            PredictiveSearchDataSourceImpl(BackendClients.predictiveSearchApi(), Dispatchers.IO),
            SearchHistoryStoreDataSourceImpl(context, Dispatchers.IO), Dispatchers.IO,
        )
        val viewModel = SearchViewModel(accountManager(), AppNavigator(), SearchUseCase(repository),
            RecentlyPlayedAssetInfosUseCase(repository), ArgumentComparator(null), SearchHistoryRepository(repository),
            SavedStateHandle(), null, ConsumableMessagesSender(Dispatchers.IO))
        var state: LabeledItem? = null
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }
        idleUntil { state != null }

        viewModel.onUiEvent(OnQueryChanged("nacht"))
        viewModel.onUiEvent(OnSearchAction)
        idleUntil { state is ResultsState }
        val results = state as ResultsState
        viewModel.onUiEvent(OnQueryChanged(""))
        viewModel.onUiEvent(OnSearchAction)
        idleUntil { state !is ResultsState }

        assertEquals("nacht", results.title)
        assertEquals(listOf("Nachtkrimi"), results.results.podcasts.teasers.map { (it as AudioStreamLink).title })
        assertTrue(state is IdleState)
        assertEquals("", state!!.title)
    }
}
