package unnamed

/** The app's handler of the player's own events, as attachPlayer hands it to the player. */
interface PlayerEventHandler

/** The app's handler of the content that the page selects (streams, variants, jump marks, teasers, shares). */
interface PlayerContentCallbackHandler

/** The app's handler of the page's settings changes. */
interface PlayerSettingsHandler
