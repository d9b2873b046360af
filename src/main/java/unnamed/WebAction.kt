package unnamed

/** What the account pages' view model has the web view do (see Navigator2.navigate). */
enum class WebAction {
    Open,
}
