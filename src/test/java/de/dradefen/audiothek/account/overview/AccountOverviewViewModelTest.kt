/*
 * Builds an AccountOverviewViewModel by hand over a test account manager, an in-memory Room
 * database and a local BackendServer, and checks what two of its events do. Each test logs in
 * first by taking a login redirect and passing its idToken, refreshToken and refreshUrl parts to
 * AccountManager.login inside runWhileLooping. The first test keeps uiState collected, sends
 * Logout, then waits for the consumable message, the SignedOut state and an empty chat table. The
 * second sends a forced RefreshAccount and waits for the stored refresh token to change.
 * Collaborators that a test must never reach are dynamic proxies that throw on any call.
 */
package de.dradefen.audiothek.account.overview

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.compound.common.R
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.audiothek.account.runWhileLooping
import de.dradefen.audiothek.account.testAccountManager
import de.dradefen.audiothek.account.webLoginRedirect
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.TransactionManager
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import java.lang.reflect.Proxy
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
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.AccountBrowserLink
import unnamed.AnonymousPushIdProvider
import unnamed.AppDispatchers
import unnamed.ComponentHolder
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchNoticeState
import unnamed.ProviderHolder
import unnamed.Session
import unnamed.SyncRepository
import unnamed.TokenPayloadParser
import unnamed.AccountUiState
import unnamed.ActivityProvider
import unnamed.AppNavigator
import unnamed.ChatMessageDto
import unnamed.Logout
import unnamed.RefreshAccount
import unnamed.ChatRepository
import unnamed.RemoteMessagesDataSource
import unnamed.TextById
import unnamed.urlRedirectDecoding

/** The account overview shows the signed-in account; its logout signs it out, clears the local chat and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AccountOverviewViewModelTest {
    /**
     * Started when the test instance is built, so each test method gets its own server, which
     * stop() shuts down afterwards.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so every test starts with empty tables; the chat messages that the logout must
     * clear are written to this database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    /**
     * The remote config values outlive a single test, so the blocked version codes are reset to
     * empty before any account manager consults the kill switch at login.
     */
    init {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
    }

    /**
     * Each call builds a new manager over a Session read from the "auth_preferences" shared
     * preferences of the test application.
     */
    private fun accountManager() =
        testAccountManager(context, database, Session(context.getSharedPreferences("auth_preferences", 0)))

    /**
     * Stops the server before closing the database, both after every test.
     */
    @After
    fun stop() {
        backend.stop()
        database.close()
    }


    /**
     * Logs in as Anna, checks the signed-in state, then logs out and expects the logout message, a
     * signed-out manager and no chat messages left for "studio-1".
     */
    @Test
    fun theSignedInAccountShowsAndLogoutSignsItOutClearsTheChatAndSaysSo() {
        val account = accountManager()
        val client = Client.forPackageName(context.packageName)
        // The login page answers with a redirect; redirects are not followed, so its Location
        // header can be read and the tokens taken from it, idToken being required (!!) and the
        // other two allowed to be null.
        runWhileLooping {
            val page = URL("${backend.baseUrl}/accounts/login?user=user-31&name=Anna&redirect=${client.redirectUri}")
            val connection = page.openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val location = connection.getHeaderField("Location").also { connection.disconnect() }
            account.login(location.urlRedirectDecoding("idToken")!!, location.urlRedirectDecoding("refreshToken"),
                location.urlRedirectDecoding("refreshUrl"))
        }
        // Any call on this remote source throws "not reached", so the test fails if the logout
        // goes to the network for chat data.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteMessagesDataSource::class.java)) { _, _, _ -> error("not reached") } as RemoteMessagesDataSource
        // The chat repository reads the same database's message table, so the message inserted
        // below is the one the logout has to remove.
        val chat = MessageRepositoryImpl(LocalMessageDataSourceImpl(database.localMessagesDao), remote,
            LastReadMessageDataSourceImpl(context, Dispatchers.IO, preferencesDataStore("account_overview_test")), Dispatchers.IO)
        // One stored message in conversation "studio-1"; the trailing nulls fill the DTO's
        // remaining optional fields.
        runBlocking {
            database.localMessagesDao.insertMessage(ChatMessageDto("m-1", "Hallo", 1L, "studio-1", ChatMessageDeliveryStatusDto.SENT,
                true, null, null, null, null, null, null, null, null, null, null))
        }
        // The view model sends its user messages here; the test reads the first one after the
        // logout.
        val messages = ConsumableMessagesSender(Dispatchers.IO)
        val viewModel = AccountOverviewViewModel(account, ActivityProvider(context), AppNavigator(), ConnectivityStateProviderImpl(context),
            AccountBrowserLink(client, false, android.R.color.black), chat, messages)

        // Keeps a collector on uiState for the test's duration and cancels it only after the
        // signed-out state has been seen.
        val shown = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        // The name in the signed-in state comes from the name parameter given to the login page.
        assertEquals(AccountUiState.SignedIn("Anna", null), viewModel.uiState.value)

        // The logout runs asynchronously, so the message is awaited first and then the state is
        // polled every 10 ms until it is SignedOut.
        viewModel.handleEvent(Logout)
        val message = runWhileLooping { messages.messages.first() } as TextById
        runWhileLooping { while (viewModel.uiState.value != AccountUiState.SignedOut) delay(10) }
        shown.cancel()

        assertEquals(R.string.info_msg_logout, message.textResId)
        assertEquals(true, account.isLoggedOut())
        assertEquals(emptyList<ChatMessageDto>(), runBlocking { database.localMessagesDao.observeMessages("studio-1").first() })
    }

    /**
     * Logs in as user-32, then a forced refresh must replace the refresh token stored at login.
     */
    @Test
    fun aForcedRefreshRefreshesTheTokensOfALoginJustMade() {
        val account = accountManager()
        val client = Client.forPackageName(context.packageName)
        val location = webLoginRedirect(backend.baseUrl, "user-32", "Anna", client.redirectUri)
        runWhileLooping { account.login(location.urlRedirectDecoding("idToken")!!, location.urlRedirectDecoding("refreshToken"),
            location.urlRedirectDecoding("refreshUrl")) }
        // Captured straight after the login, so any change seen later comes from the refresh.
        val refreshToken = account.session.getRefreshToken()
        // This test must not touch the chat: every call on this repository throws.
        val chat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatRepository::class.java)) { _, _, _ -> error("not reached") } as ChatRepository
        val viewModel = AccountOverviewViewModel(account, ActivityProvider(context), AppNavigator(), ConnectivityStateProviderImpl(context),
            AccountBrowserLink(client, false, android.R.color.black), chat, ConsumableMessagesSender(Dispatchers.IO))

        // Within ten minutes of the login only a forced refresh asks the account service for new tokens.
        viewModel.handleEvent(RefreshAccount(true))
        // Waits up to 10 s for a new refresh token; on timeout withTimeoutOrNull returns null
        // rather than throwing, so a missing refresh fails at the assertion below.
        runWhileLooping { withTimeoutOrNull(10_000) { while (account.session.getRefreshToken() == refreshToken) delay(10) } }

        assertNotEquals(refreshToken, account.session.getRefreshToken())
    }
}
