package de.dradefen.audiothek.account.ams

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.DoubleCheck
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.account.runWhileLooping
import de.dradefen.audiothek.account.testAccountManager
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.TransactionManager
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.AmsRequestState
import unnamed.AnonymousPushIdProvider
import unnamed.AppDispatchers
import unnamed.AuthConfig
import unnamed.ComponentHolder
import unnamed.ErrorWithCause
import unnamed.FirebaseKillSwitchFlow
import unnamed.GenericCause
import unnamed.HttpErrorEvent
import unnamed.KillSwitchNoticeState
import unnamed.AmsWebNavigator
import unnamed.PageLoadedEvent
import unnamed.ProviderHolder
import unnamed.Session
import unnamed.SyncRepository
import unnamed.TokenPayloadParser
import unnamed.urlRedirectDecoding

/** The account pages' view model: a page answered with 401 ends the account's session; another HTTP error is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AmsViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which the app
     * then uses; stop shuts it down.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A new in-memory database for each test, closed after it.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    private val session = Session(context.getSharedPreferences("auth_preferences", 0))

    init {
        // Set in the constructor, before any kill-switch read, so every test sees an empty list of
        // blocked versions.
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
    }

    /**
     * Each call builds a new manager, and all of them share this test's session and database.
     */
    private fun accountManager() = testAccountManager(context, database, session)

    @After
    fun stop() {
        backend.stop()
        database.close()
    }


    /** A view model built as FactoryProvider's case 1 builds it, over an account signed in through the stand-in. */
    private fun signedInViewModel(navigator: AmsWebNavigator, messages: ConsumableMessagesSender): AmsViewModel {
        val account = accountManager()
        val client = Client.forPackageName(context.packageName)
        runWhileLooping {
            val page = URL("${backend.baseUrl}/accounts/login?user=user-7&name=Ben&redirect=${client.redirectUri}")
            val connection = page.openConnection() as HttpURLConnection
            // Not followed, so the Location header with the tokens can be read, as in
            // webLoginRedirect.
            connection.instanceFollowRedirects = false
            val location = connection.getHeaderField("Location").also { connection.disconnect() }
            // The tokens are taken from the redirect by name. The id token must be present (!!),
            // while the refresh token and refresh URL are passed on even if absent.
            account.login(location.urlRedirectDecoding("idToken")!!, location.urlRedirectDecoding("refreshToken"),
                location.urlRedirectDecoding("refreshUrl"))
        }
        // Login stored a non-empty login id; the 401 test checks that it becomes empty.
        assertEquals(false, session.loginId().isEmpty())
        // DoubleCheck.lazy creates the account from its provider once, on first use; the view
        // model gets an empty SavedStateHandle and a scope of its own.
        return AmsViewModel(DoubleCheck.lazy(Provider { account }), navigator, messages, AuthConfig.DEFAULT,
            ConnectivityStateProviderImpl(context), CoroutineScope(SupervisorJob()), SavedStateHandle())
    }

    @Test
    fun anUnauthorizedPageEndsTheSessionAndReloads() {
        val navigator = AmsWebNavigator()
        val viewModel = signedInViewModel(navigator, ConsumableMessagesSender(Dispatchers.IO))

        viewModel.onWebEvent(HttpErrorEvent("${backend.baseUrl}/accounts/konto-verwalten/", 401))

        // An empty login id is how an ended session shows.
        assertEquals("", session.loginId())
        // The first command the navigator emits after the 401 must be a reload.
        assertEquals(AmsWebNavigator.Reload, runWhileLooping { navigator.commands.first() })
    }

    @Test
    fun anotherHttpErrorIsShownAndKeepsTheSession() {
        val navigator = AmsWebNavigator()
        val messages = ConsumableMessagesSender(Dispatchers.IO)
        val viewModel = signedInViewModel(navigator, messages)

        viewModel.onWebEvent(HttpErrorEvent("${backend.baseUrl}/accounts/konto-verwalten/", 500))

        // A 500 becomes a generic error message with no cause; unlike a 401, it leaves the session
        // in place, though the page still reloads.
        assertEquals(ErrorWithCause(GenericCause(null)), runWhileLooping { messages.messages.first() })
        assertEquals(false, session.loginId().isEmpty())
        assertEquals(AmsWebNavigator.Reload, runWhileLooping { navigator.commands.first() })
    }

    @Test
    fun aLoadedPageIsNotReloaded() {
        val navigator = AmsWebNavigator()
        val viewModel = signedInViewModel(navigator, ConsumableMessagesSender(Dispatchers.IO))

        viewModel.onWebEvent(PageLoadedEvent)

        // If no command arrives within 500 ms, the result is null, so the test shows that a loaded
        // page sent no command in that time.
        assertEquals(null, runWhileLooping { withTimeoutOrNull(500) { navigator.commands.first() } })
    }

    @Test
    fun aLoadedPageTurnsAStillPendingTokensChangeIdleASecondLater() {
        val viewModel = signedInViewModel(AmsWebNavigator(), ConsumableMessagesSender(Dispatchers.IO))
        // Sets the state directly, as if a tokens-change redirect were still pending.
        viewModel.mutableState.value = AmsRequestState.TokensChanged

        viewModel.onWebEvent(PageLoadedEvent)

        // 900 ms of main-looper time leaves the state unchanged, and 200 ms more (1100 ms in
        // total) turns it Idle, so the switch falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(AmsRequestState.TokensChanged, viewModel.state.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(AmsRequestState.Idle, viewModel.state.value)
    }
}
