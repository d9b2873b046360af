package unnamed

/**
 * What the account pages' web view reports to AmsViewModel.onWebEvent; the load error is [OnLoadError]. Not sealed:
 * OnLoadError is a Java class, and Java cannot implement a sealed Kotlin type.
 */
interface WebViewEvent

/** A console error of the page's script. */
data class JavascriptErrorEvent(val message: String) : WebViewEvent

/** A request of the page answered with an HTTP error. */
data class HttpErrorEvent(val requestUrl: String?, val statusCode: Int) : WebViewEvent

data object NavigateEvent : WebViewEvent

data object PageStartedEvent : WebViewEvent

data object PageFinishedEvent : WebViewEvent

data object PageLoadedEvent : WebViewEvent

/** The account pages are left (AmsRouteAction sends it when the screen stops): the account data is refreshed. */
data object AccountDefaults : WebViewEvent
