/*
 * Coordinates signing an account in and out, keeping the stored account, the auth tokens and the
 * per-account local user data in step. A login parses the access token into an account, stores the
 * credentials, asks the account service whether a first sync is needed, and then either runs an
 * initial sync chosen by the state callbacks or loads the existing account and refreshes its data.
 * Logout and failed logins fall back to the anonymous account and carry the previous account's
 * local data over to it. Token and user-data refreshes are rate-limited by two timestamps.
 * Concurrent user-data refreshes are collapsed by checking the running job.
 */
package de.dradefen.audiothek.data.account

import accounts.AccountInteractor
import accounts.AccountService
import accounts.AccountState
import accounts.LocalUserDataManager
import accounts.LoggedInState
import accounts.LoggedOutState
import accounts.UserDataGateway
import accounts.UserDataInteractor
import android.util.Log
import androidx.databinding.ObservableField
import auth.AuthProvider
import authenticator.ArdAuthenticator
import component.AppComponent
import dagger.Lazy
import de.dradefen.audiothek.data.graphql.NetworkException
import de.dradefen.audiothek.data.graphql.OfflineException
import de.dradefen.audiothek.data.graphql.ServerException
import de.dradefen.audiothek.data.player.PlayerManager
import de.dradefen.audiothek.data.subscription.SubscriptionItem
import de.dradefen.audiothek.data.utils.instance
import de.dradefen.audiothek.data.utils.logInfo
import de.dradefen.audiothek.data.utils.logWarning
import de.dradefen.audiothek.data.utils.logNetworkWarning
import de.dradefen.audiothek.data.utils.logDebug
import unnamed.AppDispatchers
import injection.ComponentHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.ExceptionLogger
import sync.BookmarkEntry
import sync.HistoryEntry
import sync.SubscriptionEntry
import token.TokenParser
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Implements AccountService on top of lazily resolved collaborators, so none of them is created
 * until a method first touches it.
 */
internal class AccountManager(
  private val lazyAuthProvider: Lazy<AuthProvider>,
  private val lazyLocalUserDataManager: Lazy<LocalUserDataManager>,
  private val lazyARDAuthenticator: Lazy<ArdAuthenticator>,
  private val lazyAccountInteractor: Lazy<AccountInteractor>,
  private val userDataInteractorWrapper: Lazy<UserDataInteractor>,
  private val userDataGateway: Lazy<UserDataGateway>,
  private val playerManager: Lazy<PlayerManager>,
  private val dispatchers: AppDispatchers,
  private val exceptionLogger: ExceptionLogger
) : AccountService {

  /**
   * Receives the login, logout and login-failure callbacks; starts as LoggedOutState until
   * setState replaces it.
   */
  private var state: LoggedInState = LoggedOutState

  /**
   * Each job slot holds the most recent launch of that kind so later calls can cancel it or check
   * whether it is still active.
   */
  private var loginJob: Job = instance
  private var refreshLoginJob: Job = instance
  private var refreshUserDataJob: Job = instance

  /**
   * Set to true while a login or user-data refresh runs and exposed to observers through
   * loadingStateChanges.
   */
  private val loadingState = ObservableField<Boolean>(false)
  override val loggedInState: AccountState
    get() = accountInteractor.getAccount()

  override val loadingStateChanges: ObservableField<Boolean>
    get() = loadingState

  /**
   * Only an anonymous session may log in. The work runs in a child job that is joined, so the
   * caller suspends until the login has finished or failed, and every failure is handled inside.
   */
  override suspend fun login(accessToken: String, refreshToken: String, apiKey: String) {
    if (!currentAccount.isAnonymous()) {
      throw IllegalStateException("Can't login to another account while being logged in")
    }
    // Stops any earlier login and pending refreshes so they cannot write into the account being
    // set up.
    loginJob.cancel(null)
    refreshLoginJob.cancel(null)
    refreshUserDataJob.cancel(null)
    loadingState.set(false)
    // Stamping the login time here keeps refreshAccountIfNecessary from refreshing the new token
    // for the next 600,000 ms.
    lastLoginTimeAtomic = System.currentTimeMillis()

    loadingState.set(true)
    coroutineScope {
      loginJob = launch {
        try {
          val claims = TokenParser.parse(accessToken)
          val accountModel = accountInteractor.accountFromClaims(claims)
          // Claims that resolve to the anonymous account are rejected before any credentials are
          // stored.
          if (accountModel.isAnonymous()) {
            throw IllegalStateException("AMS loginId can't point to anonymous account")
          }
          authProvider.setAuthentication(
              authHeader = "Bearer $accessToken",
              refreshToken = refreshToken,
              loginId = accountModel.loginId
          )
          authProvider.setApiKey(apiKey)
          // True when the account service returned nothing or its sync flag was false; that case
          // goes through runInitialLogin, otherwise the account is loaded with the anonymous
          // account as the previous id and its data is refreshed.
          val actuallyShouldAnon = queryAndUpdateAccount(accountModel)
          playerManager.get().resetPlayer()
          if (actuallyShouldAnon) {
            runInitialLogin(accountModel)
          } else {
            loadUserAccount(accountModel, "anonymousAccountId")

            refreshUserData()
          }
        } catch (e: Exception) {
          handleLoginError(e)
        }
      }
      loginJob.join()
    }
  }

  /**
   * Triggers a forced logout on the application scope whenever the auth provider reports it is no
   * longer authenticated; registered by load.
   */
  private val authStateListener = object : AuthProvider.AuthStateListener {
    override fun onAuthenticationStateChanged(isAuthenticated: Boolean) {
      if (!isAuthenticated) {
        (ComponentHolder.getComponent() as AppComponent).applicationScope().launch {
          forceLogout()
        }
      }
    }
  }

  /**
   * Clears credentials and both refresh timestamps, resets the player and switches to the
   * anonymous account, passing the old login id so its local data is migrated and loaded.
   */
  override suspend fun logout() {
    refreshLoginJob.cancel()
    refreshUserDataJob.cancel()
    loadingState.set(false)
    authProvider.clear()
    lastLoginTimeAtomic = 0
    lastUserDataRefreshTimeAtomic = 0
    playerManager.get().resetPlayer()

    // Read before loadUserAccount replaces the account, so it still names the account being left.
    var trackingAccountId = currentAccount.loginId

    loadUserAccount(accountInteractor.getAccountById("anonymousAccountId"), trackingAccountId)
  }

  /**
   * Does nothing when already anonymous or without an account; otherwise logs out and then
   * notifies the state through onLogout.
   */
  override suspend fun forceLogout() {
    if (accountInteractor.getAccount().isAnonymousOrNull()) {
      return
    }
    Log.i("AccountManager", "force logout")
    logout()
    state.onLogout()
  }

  /**
   * Loads the stored account first, then refreshes its user data; refreshUserData returns at once
   * for anonymous accounts.
   */
  override suspend fun init(): AccountState {
    return load().also {
      refreshUserData()
    }
  }

  /**
   * Refreshes the token when more than 600,000 ms have passed since the last login stamp and the
   * account is real, then refreshes user data after 300,000 ms. A stamp of 0 makes both checks
   * pass on the next call.
   */
  override suspend fun refreshAccountIfNecessary() {
    if (System.currentTimeMillis() - lastLoginTimeAtomic > 600_000L) {
      if (!currentAccount.isEmpty() && !currentAccount.isAnonymous()) {
        coroutineScope {
          refreshLoginJob = launch {
            refreshAccountLogin()
          }
          refreshLoginJob.join()
        }
      }
    }

    if ((System.currentTimeMillis() - lastUserDataRefreshTimeAtomic) > 300_000L) {
      refreshUserData()
    }
  }

  /**
   * Serialises load so two callers cannot register the listener or switch the local data at the
   * same time.
   */
  private val loadMutex = Mutex()
  override suspend fun load(): AccountState {
    return loadMutex.withLock {
      if (accountInteractor.getAccount().isLoggedIn()) {
        // Removing before adding keeps exactly one registration of the listener however often load
        // runs.
        authProvider.removeListener(authStateListener)
        authProvider.addListener(authStateListener)

        val loginId = accountInteractor.getLoginId()
        // A missing or unknown login id falls back to the anonymous account; a known one is loaded
        // with no previous id, so no data migration happens.
        if (loginId.isNullOrEmpty() || !accountInteractor.hasAccount(loginId)) {
          loadUserAccountFallback()
        } else {
          loadUserAccount(accountInteractor.getAccountById(loginId), trackingAccountId = null)
        }
      }
      accountInteractor.getAccount()
    }
  }

  /**
   * Tells the backend about the login without uploading local data and copies the returned account
   * into the model; a false sync flag aborts the login.
   */
  private suspend fun emptyInitialLoginSync(accountModel: AccountModel) {
    Log.i("AccountManager", "pushing empty initial login user data")
    val (account, syncSuccessful) = accountInteractor.pushEmptyLogin(accountModel.loginId)
    if (!syncSuccessful) {
      throw IllegalStateException("Login failed. The syncSuccessful flag was not set during initial login.")
    }
    accountModel.set(account)
  }

  private val currentAccount: AccountModel
    get() = loggedInState.account

  /**
   * Uploads the local bookmarks, subscriptions, playlists and history to the backend as the new
   * account's data and copies the returned account into the model; throws when the sync flag is
   * false.
   */
  private suspend fun initialLoginSync(
    accountModel: AccountModel
  ) {
    logInfo("AccountManager", "pushing initial login user data")
    val userDataInteractor = userDataInteractorWrapper.get()

    val podcasts = userDataInteractor.getAudioModels().getAll().map { BookmarkEntry(it.id, it.bookmarkTime) }
    val subscriptionApi = userDataInteractor.getSubscriptionApi()
    // Each subscription id is resolved to its item and converted into a sync entry.
    val subscriptions = subscriptionApi.getIds().toList().map<String, SubscriptionItem> { subscriptionApi.getItem(it) }
      .map { SubscriptionEntry.from(it) }
    val playlists = userDataInteractor.getPlaylists().getAll()
    val history = userDataInteractor.getHistoryModels().getAll()
      .map { HistoryEntry(it.id, userDataInteractor.getProgressStore().getProgressOf(it.id), it.lastPlayedAt) }

    val userDataGateway = userDataGateway.get()
    // The gateway reads the account through this provider, so it syncs against the model being
    // logged in rather than the stored account.
    userDataGateway.setAccountProvider { accountModel }
    val (account, syncSuccessful) = userDataGateway.sync(
      bookmarks = podcasts,
      subscriptions = subscriptions,
      playlists = playlists,
      history = history
    )
    if (!syncSuccessful) {
      throw IllegalStateException("Login failed. The syncSuccessful flag was not set during initial login.")
    }

    accountModel.set(account)
  }

  /**
   * Switches the local user data to [currentAccountId]. If [previousAccountId] is given,
   * its data is migrated and loaded first. Does nothing if both ids are the same.
   * @param currentAccountId account id of the new account
   * @param previousAccountId account id of the previous account, or null
   */
  private suspend fun loadLocalUserData(currentAccountId: String, previousAccountId: String?) {
    if (currentAccountId == previousAccountId) {
      return
    }
    // Only runs when a previous id is given; the migrate and load happen before the manager is
    // pointed at the new id.
    previousAccountId?.let {
      localUserDataManager.migrate(it)
      localUserDataManager.load()
    }
    localUserDataManager.setAccountId(currentAccountId)
    localUserDataManager.forceTrackingId(currentAccountId)
  }

  /**
   * If local data for some account is loaded, it is loaded again and the state gets onLogout
   * before the manager is switched to the anonymous id.
   */
  private suspend fun loadLocalUserDataFallback() {
    if (localUserDataManager.isAccountLoaded()) {
      localUserDataManager.load()
      state.onLogout()
    }
    localUserDataManager.setAccountId("anonymousAccountId")
    localUserDataManager.forceTrackingId("anonymousAccountId")
  }

  /**
   * @param accountModel the model to load.
   * @param trackingAccountId the id passed to [LocalUserDataManager] as the previous account, or null.
   * @return returns the given [AccountModel].
   */
  private suspend fun loadUserAccount(accountModel: AccountModel, trackingAccountId: String?): AccountModel {
    // The stored login id is compared with the model's id, and the account is only written when
    // they differ.
    if (accountInteractor.getLoginId() != accountModel.id) {
      accountInteractor.setAccount(accountModel)
    }
    // An anonymous account must not keep credentials, so they are cleared before its local data is
    // loaded.
    if (accountModel.isAnonymous()) {
      authProvider.clear()
    }
    loadLocalUserData(accountModel.id, trackingAccountId)
    return accountModel
  }

  /**
   * Loads the anonymous account as fallback.
   *
   * @return returns the fallback account model.
   */
  private suspend fun loadUserAccountFallback(): AccountModel {
    // Clears credentials and switches local data to the anonymous id, then returns the anonymous
    // account.
    return accountInteractor.getAccountById("anonymousAccountId").also {
      authProvider.clear()
      loadLocalUserDataFallback()
    }
  }

  /**
   * Skips anonymous or missing accounts and returns immediately, without waiting, when a refresh
   * is already running. Otherwise it runs one refresh and waits for it.
   */
  private suspend fun refreshUserData() {
    if (accountInteractor.getAccount().isAnonymousOrNull()) {
      return
    }
    if (refreshUserDataJob.isActive) {
      return
    }
    coroutineScope {
      refreshUserDataJob = launch {
        // Stamped before the refresh starts, so a failed refresh also counts toward the 300,000 ms
        // interval.
        lastUserDataRefreshTimeAtomic = System.currentTimeMillis()
        loadingState.set(true)
        try {
          userDataInteractorWrapper.get().refresh(true)
        } finally {
          loadingState.set(false)
        }
      }
      refreshUserDataJob.join()
    }
  }

  /**
   * Logs the error with a cause-specific message, logs out, and calls onLoginFailed for every
   * cause except cancellation.
   */
  private suspend fun handleLoginError(e: Exception) {
    exceptionLogger.log(e)
    logWarning(
        "AccountManager",
        when (e) {
          is InvalidIdTokenException -> "Login failed due to an invalid access token"
          is OfflineException -> "Login failed due to connectivity problems"
          is ServerException -> "Login failed due to backend problems"
          is CancellationException -> "Login failed due to cancellation"
          else -> "Login failed due to unknown reasons"
        },
        e
    )
    logout()
    when (e) {
      is CancellationException -> {/* Do nothing here */
      }
      else -> {
        state.onLoginFailed()
      }
    }
  }

  /**
   * Epoch milliseconds of the last login or refresh stamp; 0 forces the next
   * refreshAccountIfNecessary check to pass.
   */
  private var lastLoginTimeAtomic = 0L
  private var lastUserDataRefreshTimeAtomic = 0L

  /**
   * @return whether or not the sync failed (originating from AMS)
   */
  private suspend fun queryAndUpdateAccount(accountModel: AccountModel): Boolean {
    // A null result leaves the model unchanged, and the function then returns true.
    val modelFromAms = accountInteractor.queryAccount(accountModel.loginId)
    modelFromAms?.let {
      accountModel.set(it.first)
    }
    // Example: a result of (account, true) returns false, while (account, false) or null returns
    // true.
    return !(modelFromAms?.second ?: false)
  }

  /**
   * Returns the new access token, or null when no refresh token is stored or the authenticator
   * returns an empty string.
   */
  private suspend fun refreshToken(): String? {
    Log.i("AccountManager", "start token refresh")
    val refreshToken = authProvider.getRefreshToken()
    if (refreshToken.isEmpty()) {
      Log.i("AccountManager", "token refresh failed due to empty refresh token")
      return null
    }
    // The authenticator call runs on the IO dispatcher.
    return withContext(dispatchers.io()) { ardAuthenticator.refresh(refreshToken) }
        .takeIf { it.isNotEmpty() }.also {
          if (it != null) {
            Log.i("AccountManager", "token refresh succeeded.")
            logDebug("AccountManager", "token refresh succeeded. New access token received.")
          } else {
            Log.i("AccountManager", "token refresh failed")
          }
        }
  }

  /**
   * Asks the state how to treat existing local data and then migrates it, performs an empty sync,
   * or logs out; loading ends afterwards in every branch that returns normally.
   */
  private suspend fun runInitialLogin(accountModel: AccountModel) {
    when (state.onInitialLogin()) {
      ShouldDataBeMigratedAnswer.MIGRATE -> {
        // Copies the tracking id of the account stored before the switch, or an empty string if
        // there is none, onto the new account before the data is pushed.
        val trackingId = accountInteractor.getAccountOrNull()?.trackingUserId
        accountModel.trackingUserId = trackingId.orEmpty()
        initialLoginSync(accountModel)
        if (accountModel.isAnonymous()) {
          throw IllegalArgumentException("Can't migrate user data to anonymous account")
        }
        accountInteractor.setAccount(accountModel)
        accountInteractor.save()
        localUserDataManager.setAccountId(accountModel.id)
        localUserDataManager.forceTrackingId(accountModel.id)
      }

      ShouldDataBeMigratedAnswer.EMPTY_SYNC -> {
        emptyInitialLoginSync(accountModel)
        loadUserAccount(accountModel, "anonymousAccountId")
      }

      ShouldDataBeMigratedAnswer.LOGOUT -> {
        logout()
      }
    }
    // When a branch throws, this line is skipped and loading is reset by the logout in
    // handleLoginError.
    loadingState.set(false)
  }

  /**
   * Refreshes the token and logs in again with its claims. Network and unknown errors reset the
   * login stamp so the next check retries, while an invalid refresh token forces a logout.
   */
  private suspend fun refreshAccountLogin() {
    try {
      val newToken = refreshToken() ?: throw InvalidRefreshTokenException()
      // Stamped before parsing, so a parse failure lands in the catch block and resets the stamp
      // to 0.
      lastLoginTimeAtomic = System.currentTimeMillis()

      val claims = TokenParser.parse(newToken)
      accountInteractor.loginWithClaims(claims)
    } catch (e: Exception) {
      when {
        e is NetworkException || e is UnknownHostException || e is ConnectException || e is SocketTimeoutException -> {
          logNetworkWarning(
              "AccountManager",
              "Could not refresh account due to network problems",
              e
          )
          lastLoginTimeAtomic = 0
        }
        e is InvalidRefreshTokenException -> {
          logWarning("AccountManager", "Logging out due to invalid refresh token", e)
          forceLogout()
        }
        else -> {
          logWarning("AccountManager", "Could not refresh account due to unknown reason", e)
          lastLoginTimeAtomic = 0
        }
      }
    }
  }

  /**
   * The state object is replaced from outside through setState; this class only calls its
   * callbacks.
   */
  override fun getState(): LoggedInState = state

  override fun setState(state: LoggedInState) {
    this.state = state
  }

  /**
   * Each access resolves the lazy provider rather than caching the instance in a field.
   */
  override val authProvider: AuthProvider
    get() = lazyAuthProvider.get()

  private val accountInteractor
    get() = lazyAccountInteractor.get()

  private val localUserDataManager
    get() = lazyLocalUserDataManager.get()

  private val ardAuthenticator
    get() = lazyARDAuthenticator.get()
}
