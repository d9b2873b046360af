/*
 * Runs the app's account lifecycle: restoring a saved login at start-up, logging in, refreshing
 * tokens, logging out, and forcing a sign-out when Firebase is blocked. Almost every decision
 * reads loginStateFlow, where only SignedInState counts as logged in. A login checks the kill
 * switch, turns the login id into an account, picks a path from the current state, and then runs
 * runRegularLogin. That step asks sessionController whether to merge or wipe local data and starts
 * Firestore sync. Logging out moves the state to signed out, closes the Firestore stores, clears
 * syncable user data and logs the session out.
 */
package de.dradefen.audiothek.datalegacy.account

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UserProfile as Account
import de.dradefen.audiothek.datalegacy.account.AccountLoginState
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLoggers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.NoticeState as ListenerHolder2
import javax.inject.Provider
import unnamed.SessionController.NoOp as NoOpResultSource
import unnamed.AnonymousPushIdProvider
import unnamed.RefreshState
import unnamed.SessionController as ResultSource
import unnamed.Session
import unnamed.SignedInState
import unnamed.SignedOutState
import unnamed.TokenPayloadParser
import unnamed.debug
import unnamed.info
import unnamed.error
import unnamed.logException

/**
 * Two Firestore providers are used. firestoreHolder is read by logout, and firestoreProvider is
 * read by init and by the kill-switch teardown.
 */
public class AccountManager(
    private val sessionProvider: Provider<Session>,
    private val secondaryProvider: Provider<Session>,
    val scope: CoroutineScope,
    private val syncUseCase: StartFirestoreSyncUseCase,
    private val firestoreHolder: Provider<FirestoreSyncManagerStoreImpl>,
    private val clearUserDataUseCase: ClearSyncableUserDataUseCase,
    private val hasUserDataUseCase: HasLocalSyncableUserDataUseCase,
    private val pushIdProvider: Provider<AnonymousPushIdProvider>,
    private val firestoreProvider: Provider<FirestoreSyncManagerStoreImpl>,
    private val killSwitchUseCase: IsFirebaseBlockedUseCase,
    private val killSwitchCheckUseCase: CheckLoginAllowedUseCase,
    private val blockedStateHolder: Provider<*>,
    private val blockedNoticeHolder: ListenerHolder2,
    val accountLookup: TokenPayloadParser,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Set to true once, under loginMutex inside init. Logout never resets it, so the listener
     * setup runs once per instance.
     */
    private var initialized: Boolean = false

    /**
     * This is epoch milliseconds stamped by login. Logout and the other reset paths set it back to
     * 0, which makes the ten-minute check in refreshAccountLogin pass.
     */
    var lastLoginTime: Long = 0L

    /**
     * Only init takes this lock. login and logout do not use it.
     */
    private val loginMutex: Mutex = Mutex()

    /**
     * Starts as NonCancellable so cancel() before the first login or refresh does nothing.
     */
    private var loginJob: Job = NonCancellable

    private var refreshJob: Job = NonCancellable

    /**
     * This is public and settable. Until it is replaced, the NoOp controller receives the
     * forced-logout and login-failure calls and is asked for the merge decision.
     */
    var sessionController: ResultSource = NoOpResultSource

    val loginStateFlow: MutableStateFlow<RefreshState> =
        MutableStateFlow(SignedOutState)

    /**
     * Built once, so the remove in init finds the same instance that an earlier add registered.
     */
    private val sessionListener: AccountLoginState = AccountLoginState(this)

    /**
     * Each access calls the provider again. Code that needs one instance across several calls
     * should copy it into a local.
     */
    val session: Session get() = sessionProvider.get()

    fun isLoggedOut(): Boolean = loginStateFlow.value !is SignedInState

    /** Login is offered unless it was refused because Firebase is blocked for this app version. */
    val isLoginSupported: Boolean get() = blockedNoticeHolder.state.value != FirebaseBlockedNotice.LOGIN_BLOCKED

    public suspend fun fetchCustomToken(token: String): String? {
        val customToken = withContext(ioDispatcher) { session.customToken(token) }

        return when {
            !customToken.isNullOrBlank() -> customToken
            else -> error("Custom token request failed.")
        }
    }

    public suspend fun forceLogout() {
        pushIdProvider.get().reset()
        // getAndUpdate swaps in the signed-out state atomically and returns the old value. If two
        // forced logouts race, only the one that saw a different state runs the branch. The push
        // id is reset on every call.
        val previousState = loginStateFlow.getAndUpdate { SignedOutState }
        if (previousState != SignedOutState) {
            AppLoggers.account.error("Executing force logout")
            // By the time this runs, the state is already signed out.
            // signOutBecauseFirebaseBlocked therefore only tears down Firestore and returns before
            // logout and the FORCED_LOGOUT notice.
            scope.launch { signOutBecauseFirebaseBlocked() }
            sessionController.onForcedLogout()
        }
    }

    public suspend fun handleLoginError(e: Exception) {
        val message = when (e) {
            is InvalidIdTokenException -> "Login failed due to an invalid access token"
            is NetworkException.Offline -> "Login failed due to connectivity problems"
            is NetworkException.Server -> "Login failed due to backend problems"
            is CancellationException -> "Login failed due to cancellation"
            else -> "Login failed"
        }

        AppLoggers.account.logObject(message, "loginErrorMessage")
        AppLoggers.account.logException(e, message)

        // Every error type, cancellation included, logs the session out.
        session.logout()

        // cancellations are not reported back as login failures
        if (e !is CancellationException) sessionController.onLoginFailed()
    }

    public suspend fun init() {
        loginMutex.withLock {
            if (!initialized) {
                initialized = true

                // Removing first makes sure the listener is registered only once, even if it was
                // added before.
                session.sessionListeners.remove(sessionListener)
                session.sessionListeners.add(sessionListener)

                // An empty login id leaves the state as it is. If a saved id fails to parse, the
                // state becomes signed out.
                session.loginId()
                    .takeIf { it.isNotEmpty() }
                    ?.let { loginId ->
                        val account = accountLookup.parseToken(loginId)
                        loginStateFlow.update {
                            if (account != null) SignedInState(account) else SignedOutState
                        }
                    }

                // Both jobs are launched in the manager's scope, so init returns without waiting
                // for Firestore to start or for the kill-switch check.
                scope.launch { firestoreProvider.get().start() }

                scope.launch { if (killSwitchUseCase(true)) signOutBecauseFirebaseBlocked() }
            }
        }
    }

    public suspend fun login(loginId: String, password: String?, token: String?) {
        val allowLogin = killSwitchCheckUseCase.invoke(true)
        // A refused login logs the session out but leaves loginStateFlow as it is.
        if (!allowLogin) {
            session.logout()
            return
        }

        // retrieve an account for the current login id from the ams
        val accountFromBackend = try {
            // A null parse result counts as an anonymous account. handleLoginError then logs out
            // and reports the failure to sessionController.
            accountLookup.parseToken(loginId) ?: throw IllegalStateException("AMS loginId can't point to anonymous account")
        } catch (e: Exception) {
            handleLoginError(e)
            return
        }

        val currentState = loginStateFlow.value
        // Example: signed in as anonymous user X, then logging in named user Y. sameAccount is
        // false, but the anonymous-to-named rule lets the login continue. Signed in as named A and
        // logging in B returns without touching the session.
        val sameAccount = currentState is SignedInState &&
            currentState.profile.userId == accountFromBackend.userId

        // decide how to handle logging-in a new account when a authenticated session
        // to another account is already open.
        when (currentState) {
            is SignedInState ->
                when {
                    // the signed-in account logs itself in again
                    sameAccount ->
                        Unit
                    // From a signed-in state, login only proceeds for the same account or when
                    // switching from an anonymous account to a named one.
                    currentState.profile.isAnonymous &&
                        !accountFromBackend.isAnonymous ->
                        Unit
                    else -> return // early exit to avoid running the normal login below
                }
            else -> Unit
        }

        // The redirect's tokens are kept by the session; a failed login below logs it out again.
        session.login(loginId, password.orEmpty(), token.orEmpty(), accountFromBackend.userId)

        // Cancelling the previous login first keeps two runRegularLogin runs from deciding merge
        // and sync for the same session.
        loginJob.cancel()

        // Running a login resets the refresh job and timer.
        lastLoginTime = 0
        refreshJob.cancel()
        // A fresh stamp makes refreshAccountLogin skip non-forced refreshes for the next ten
        // minutes.
        lastLoginTime = System.currentTimeMillis()

        // coroutineScope suspends until runRegularLogin finishes. Its exceptions therefore reach
        // the caller of login, and a later login can cancel it through loginJob.
        coroutineScope {
            loginJob = launch { runRegularLogin(accountFromBackend, loginId) }
        }
    }

    public suspend fun logoutAndCancel() {
        // On a first login the state is still signed out here, so a cancelled merge decision only
        // logs the session out and keeps local data. After an anonymous sign-in, the full logout
        // runs and clears that data.
        if (isLoggedOut()) {
            lastLoginTime = 0
            refreshJob.cancel()
            session.logout()
        } else {
            logout()
        }
    }

    public suspend fun logout() {
        lastLoginTime = 0
        refreshJob.cancel()

        // The push id is reset only when someone was actually logged in.
        if (!isLoggedOut()) {
            pushIdProvider.get().reset()
        }

        loginStateFlow.update { SignedOutState }

        // stop firestore from syncing data
        val firestore = firestoreHolder.get()
        // Only the first store is closed before the map is cleared.
        firestore.stores.values.firstOrNull()?.close()
        firestore.stores.clear()
        firestore.session = null

        // Local data is cleared only after sync has been stopped, so nothing is written back.
        clearUserDataUseCase()

        session.logout()
    }

    /** The account was deleted on the account page: the app logs out and clears the account's data. */
    public suspend fun onAccountDeleted() {
        logout()
    }

    public suspend fun refreshAccountLogin(force: Boolean) {
        val curTime = System.currentTimeMillis()
        // 10 * 60 * 1000 = 600000 ms, ten minutes. lastLoginTime is only stamped by login, so
        // once that time has passed every call refreshes.
        if (force || curTime - lastLoginTime > 10 * 60 * 1000) {
            // only refresh while an account is logged in
            if (!isLoggedOut()) {
                // Example: a login at t and a call at t+5 min is skipped, while a call at t+11 min
                // refreshes. coroutineScope makes the caller wait for the refresh to finish.
                coroutineScope {
                    refreshJob = launch { refreshToken(ioDispatcher) }
                }
            }
        }
    }

    public suspend fun refreshToken(dispatcher: CoroutineDispatcher): String? {
        AppLoggers.account.info("start token refresh")
        // The provider is read once, so getRefreshToken and refresh run on the same session
        // object.
        val session = session
        val token = session.getRefreshToken()
        if (token.isEmpty()) {
            AppLoggers.account.info("token refresh failed due to empty refresh token")
            return null
        }

        val newAccessToken = withContext(dispatcher) { session.refresh(token) }
        // The new token is only returned, not stored here. Null or empty results give null, just
        // like a missing refresh token.
        if (!newAccessToken.isNullOrEmpty()) {
            AppLoggers.account.info("token refresh succeeded.")
            AppLoggers.account.debug("token refresh succeeded. New access token received.")
            return newAccessToken
        }
        AppLoggers.account.info("token refresh failed")
        return null
    }

    private suspend fun runRegularLogin(
        account: Account,
        loginId: String
    ) {
        AppLoggers.account.debug("Logging in to account: $account")

        val hasUserData = hasUserDataUseCase.invoke()

        // Without local data the wipe path is taken, and clearing empty data does no harm.
        val mergeUserData = if (hasUserData) {
            when (sessionController.requestMergeDecision()) {
                UserDataMergeDecision.Merge -> true
                UserDataMergeDecision.Wipe -> false
                // back out of the login
                UserDataMergeDecision.Cancel -> {
                    logoutAndCancel()
                    return
                }
            }
        } else {
            false
        }

        try {
            val isBlocked = killSwitchUseCase(true)
            var syncStarted = false
            if (!isBlocked) {
                // perform the wiping
                if (!mergeUserData) clearUserDataUseCase()
                // The second argument is true when local data was wiped. Sync is only attempted
                // when the kill switch does not block.
                syncStarted = syncUseCase.invoke(account.userId, !mergeUserData) { }
            }
            if (syncStarted) {
                loginStateFlow.update { SignedInState(account) }
                return
            }
            // Whether Firebase is blocked or sync did not start, both end here. LOGIN_BLOCKED then
            // makes isLoginSupported false.
            logoutAndCancel()
            blockedNoticeHolder.state.update { FirebaseBlockedNotice.LOGIN_BLOCKED }
        } catch (e: Exception) {
            // Any failure rolls the login back and rethrows, so the caller of login sees the
            // error.
            logoutAndCancel()
            AppLoggers.account.logObject("true", "userDataRollback")
            throw e
        }
    }

    private suspend fun signOutBecauseFirebaseBlocked() {
        // stop firestore from syncing data
        val firestore = firestoreProvider.get()
        val store = firestore.stores.values.firstOrNull()
        store?.close()
        // The Firestore session is signed out before the reference is dropped.
        firestore.session?.signOut()
        firestore.session = null
        firestore.stores.clear()
        firestore.session = null

        // The error is logged only if a store was actually open.
        if (store != null) AppLoggers.account.error("Firebase access revoked for this app version")

        // nothing more to do when already logged out
        if (isLoggedOut()) return
        AppLoggers.account.logObject("firebase kill switch", "forceLogoutReason")
        AppLoggers.account.error("Signing out: Firebase access is blocked for this app version")
        // sign-out the user
        logout()

        // show dialog notice
        blockedNoticeHolder.state.update { FirebaseBlockedNotice.FORCED_LOGOUT }
    }
}

/** What [AccountLoginState] launches when the session loses its login: the account is logged out by force. */
internal class SessionLostForceLogout(private val accountManager: AccountManager) : suspend (CoroutineScope) -> Unit {
    /**
     * Every call runs forceLogout. Later calls find the state already signed out and only reset
     * the push id again.
     */
    override suspend fun invoke(scope: CoroutineScope) = accountManager.forceLogout()
}
