/*
 * Runs the account web pages shown in a web view. It picks the start page from the navigation
 * route and keeps a request state that the UI observes. It also turns web-view events into state
 * changes, messages, reloads or account actions. The saved route selects one of four account
 * pages, and `navigation` builds the full URL from it on first access. Callbacks arrive through
 * `onWebEvent`: a page start resets the state to Idle, load and script errors set error states,
 * and HTTP errors either sign out on 401 or post a generic error, then reload.
 */
package de.dradefen.audiothek.account.ams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradefen.apps.ui.compound.common.R
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import kotlin.text.Regex
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import dagger.Lazy
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender as UiEventSink
import de.dradefen.audiothek.datalegacy.account.AccountManager as AccountRepository
import unnamed.AccountUrls
import unnamed.AuthConfig as AmsConfig
import unnamed.AmsRequestState
import unnamed.AmsRoute
import unnamed.AppLoggers
import unnamed.NetworkCause
import unnamed.ErrorWithCause
import unnamed.GenericCause
import unnamed.HttpErrorEvent
import unnamed.JavascriptErrorEvent
import unnamed.NavigateEvent
import unnamed.AmsWebNavigator
import unnamed.OnLoadError
import unnamed.PageFinishedEvent
import unnamed.PageLoadedEvent
import unnamed.PageStartedEvent
import unnamed.AccountDefaults as RefreshEvent
import unnamed.SignedInState
import unnamed.WebAction
import unnamed.WebViewEvent
import unnamed.info
import unnamed.sendMessage

/**
 * `scope` supplies the account repository on demand, and `accountJob` runs the refresh asked for
 * by RefreshEvent outside `viewModelScope`.
 */
class AmsViewModel(
    private val scope: Lazy<AccountRepository>,
    val webView: AmsWebNavigator,
    private val eventSender: UiEventSink,
    config: AmsConfig,
    connectivity: ConnectivityStateProviderImpl,
    private val accountJob: CoroutineScope,
    stateStore: SavedStateHandle,
) : ViewModel() {

    companion object {
        val ONE_SECOND = 1.seconds
    }

    /**
     * Decodes the AmsRoute arguments from the saved state; because the type map is empty, the
     * route may hold only types that navigation supports by default.
     */
    private val stateStoreValue = stateStore.toRoute(AmsRoute::class, emptyMap())

    internal val baseUrl = "https://accounts.broadcaster.example/"
    private val accountsUrl = "https://accounts.broadcaster.example/"
    private val registerUrl = "https://accounts.broadcaster.example/registrieren/"
    private val manageAccountUrl = "https://accounts.broadcaster.example/konto-verwalten/"
    private val displayNameUrl = "https://accounts.broadcaster.example/anzeigename/"

    internal val trustedUrls = listOf(
        accountsUrl,
        registerUrl,
        manageAccountUrl,
        displayNameUrl,
    )

    /**
     * Resolved on first read, here or through `navigation`, rather than at construction.
     */
    internal val account: AccountRepository by lazy { scope.get() }

    /**
     * Collected eagerly in `viewModelScope` and starting at true, so a load error before the first
     * connectivity emission is reported as generic, not as a network error.
     */
    private val isConnected = connectivity.connectionState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = true,
    )

    /** The page of the route's sub-route, as the account service is asked for it in the app (AmsRouteAction builds it so). */
    val navigation by lazy {
        // Example: the Register sub-route starts from `registerUrl`, then gains the
        // modeType=inApp, clientType=AT and redirect_uri query parameters, any required action,
        // and an idToken fragment when signed in.
        val page = when (stateStoreValue.amsSubRoute) {
            AmsSubRoute.Login -> accountsUrl
            AmsSubRoute.Register -> registerUrl
            AmsSubRoute.EditAccount -> manageAccountUrl
            AmsSubRoute.EditAlias -> displayNameUrl
        }
        page.toHttpUrl().newBuilder().addQueryParameter("modeType", "inApp").addQueryParameter("clientType", "AT")
            .addQueryParameter("redirect_uri", "https://www.ardsounds.de/")
            .apply { AccountUrls.addRequiredAction(this, stateStoreValue.requiredAction) }
            // The signed-in account's id token (the session authorization's last word) goes along, when there is one.
            .apply { account.session.loginId().takeIf { it.isNotBlank() }?.let { fragment("idToken=$it") } }
            .build().toString()
    }

    /**
     * Starts Idle; PageStartedEvent sets it back to Idle, and load or script errors replace it.
     */
    internal val mutableState = MutableStateFlow<AmsRequestState>(AmsRequestState.Idle)
    val state = mutableState.asStateFlow()

    /**
     * The login message appears only when already signed in. The page is reloaded unless reload is false (a page just
     * loaded, which a reload would load again).
     */
    internal fun checkLoginState(reload: Boolean = true) {
        (account.loginStateFlow.value as? SignedInState)?.let {
            eventSender.sendMessage(R.string.info_msg_login)
        }
        if (reload) webView.reload()
    }

    fun onWebEvent(event: WebViewEvent) {
        when (event) {
            is JavascriptErrorEvent -> {
                val message = event.message
                // Only messages such as "Uncaught TypeError: ..." set ScriptError; other script
                // errors leave the state unchanged.
                if (errorString.containsMatchIn(message)) {
                    AppLoggers.info("onJavascriptError: $message")
                    mutableState.value = AmsRequestState.ScriptError
                } else Unit
            }

            is HttpErrorEvent -> {
                val (requestUrl, statusCode) = event
                AppLoggers.info("onReceivedHttpError: url: $requestUrl, statusCode: $statusCode")

                // Rebuilds the URL without its fragment and with one trailing slash trimmed from
                // the path; only its host is checked below.
                val filteredUrl = requestUrl?.toHttpUrl()
                    ?.run {
                        val trimmedPath = encodedPath.removeSuffix("/")

                        HttpUrl.Builder()
                            .scheme(scheme)
                            .host(host)
                            .port(port)
                            .encodedQuery(encodedQuery)
                            .username(username)
                            .password(password)
                            .apply {
                                if (trimmedPath.isNotEmpty()) {
                                    encodedPath(trimmedPath)
                                }
                            }
                            .build()
                    }

                // Errors from hosts containing googleapis.com are ignored, with no logout, message
                // or reload.
                if (
                    filteredUrl != null
                    && filteredUrl.host?.contains("googleapis.com") == true
                ) {
                    Unit
                } else {
                    // A 401 signs the session out and any other status posts a generic error;
                    // either way the page is reloaded afterwards.
                    if (statusCode == 401) {
                        account.session.logout()
                    } else {
                        eventSender.send(ErrorWithCause(GenericCause(null)))
                    }

                    webView.reload()
                }
            }

            is OnLoadError -> {
                val (requestUrl, errorCode, description) = event
                AppLoggers.info(
                    "onReceivedError: url: $requestUrl, code: $errorCode, description: $description",
                )

                // Example: with the device offline, `isConnected` is false and the cause becomes
                // NetworkCause.
                mutableState.value = AmsRequestState.Error(
                    cause = if (isConnected.value) GenericCause(null) else NetworkCause,
                )
            }

            NavigateEvent -> webView.navigate(WebAction.Open)

            PageFinishedEvent -> Unit

            // Launched in `viewModelScope`, this runs the login check without a reload, then
            // `onPageLoaded`, in that order.
            PageLoadedEvent -> viewModelScope.launch { checkLoginState(reload = false); onPageLoaded() }

            PageStartedEvent -> {
                mutableState.value = AmsRequestState.Idle
            }

            // Forces a login refresh in `accountJob`, so the work's lifetime follows that scope
            // rather than this ViewModel's.
            RefreshEvent -> accountJob.launch {
                account.refreshAccountLogin(true)
            }

            // WebViewEvent is not sealed (OnLoadError is Java); every event kind has its branch above.
            else -> Unit
        }.run { /* ensures all cases are checked */ }
    }
}

/**
 * Matches "Uncaught" followed by a letters-only word ending in Error, for example "Uncaught
 * ReferenceError" or plain "Uncaught Error".
 */
private val errorString = Regex("Uncaught [A-Za-z]*Error")
