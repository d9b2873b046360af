package unnamed

/** What the account pages' view model has the web view do (see AmsWebNavigator.navigate). */
enum class WebAction {
    Open,
}
