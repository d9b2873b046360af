package unnamed

import de.dradefen.audiothek.account.AuthDelegate

/** The auth delegate of the activity that shows the app, while login is offered there (null otherwise). */
object AuthDelegateHolder {
    var current: AuthDelegate? = null
}
