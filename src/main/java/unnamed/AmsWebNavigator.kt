package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * What the account pages' view model (AmsViewModel) asks of the web view that shows the pages: load the page again,
 * or take a [WebAction]. Each call becomes a [Command] that the screen carries out, in order.
 */
class AmsWebNavigator {
    sealed interface Command

    data object Reload : Command

    data class Act(val action: WebAction) : Command

    /** Leave the account pages (their redirect brought no tokens). */
    data object Back : Command

    /** A link that leaves the account pages, opened outside them. */
    data class OpenUrl(val url: String) : Command

    private val channel = Channel<Command>(Channel.UNLIMITED)

    /** The commands, each taken once, by the screen that shows the pages. */
    val commands: Flow<Command> = channel.receiveAsFlow()

    fun reload() {
        channel.trySend(Reload)
    }

    fun navigate(action: WebAction) {
        channel.trySend(Act(action))
    }

    fun onBackPressed() {
        channel.trySend(Back)
    }

    fun openDeeplink(link: OpenUrl) {
        channel.trySend(link)
    }
}
