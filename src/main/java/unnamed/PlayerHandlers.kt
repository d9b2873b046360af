package unnamed

/** The app's handler of the player's own events, as attachPlayer hands it to the player. */
interface PlayerEventHandler

/** The app's handler of the content that the page selects (streams, variants, jump marks, teasers); nothing by default. */
interface PlayerContentCallbackHandler {
    fun onMultiStreamSelected(id: String, title: String, image: String, startTime: String) {}

    fun onVariantSelected(id: String, title: String) {}

    fun onJumpmarkSelected(target: String, action: String) {}

    fun onTeaserSelected(id: String, payload: String) {}
}

/** The app's handler of the page's settings changes. */
interface PlayerSettingsHandler
