package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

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

/** One handler for all of the player's handler kinds: what the player's composable falls back to for each kind. */
interface PlayerHandlerSet : PlayerEventHandler, PlayerCallbacks, PlayerContentCallbackHandler, ArdPlayerEventHandler,
    PlayerSettingsHandler

/**
 * The handlers that the app installs on the player's view model (PlayerViewModelBase.applyPlayerHandler), which its
 * composable hands to the player; a kind that holds none (null) takes the handler set's.
 */
class PlayerHandlerFlows {
    @JvmField val handlerSet = MutableStateFlow<PlayerHandlerSet?>(null)
    @JvmField val callbackHandler = MutableStateFlow<PlayerCallbacks?>(null)
    @JvmField val listenerHandler = MutableStateFlow<PlayerContentCallbackHandler?>(null)
    @JvmField val eventHandler = MutableStateFlow<ArdPlayerEventHandler?>(null)
    @JvmField val optionsHandler = MutableStateFlow<PlayerCallbacks?>(null)
    @JvmField val settingsHandler = MutableStateFlow<PlayerSettingsHandler?>(null)
}

/** Gives the player's view model the app's handler set ([playerActions]: the player's event mapper). */
class ArdPlayerHandlerInstaller(@JvmField val playerActions: PlayerHandlerSet)
