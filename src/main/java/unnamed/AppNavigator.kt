package unnamed

import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The app's navigation as view models and screens call it (one for the app): each call becomes a [Command] that the
 * app's navigation events (NavigationEvents.handle) carry out, in order. [navigate] goes to the destination the
 * caller names, [appNavigate] to a top-level one (a tab); the back calls leave the current screen or dialog.
 */
class AppNavigator {
    sealed interface Command

    /** Go to [target]; [topLevel] ones replace the current tab's back stack with their own. */
    data class Navigate(val target: Any, val topLevel: Boolean) : Command

    /** Leave the current screen or dialog. */
    data object Back : Command

    /** Go up the hierarchy of the current screen. */
    data object Up : Command

    data object OpenSettings : Command

    data class OpenMediaPreview(val url: String, val duration: Long, val isLocal: Boolean, val type: MediaPreviewType) : Command

    data class AddShortcut(val shortcut: Any) : Command

    private val channel = Channel<Command>(Channel.UNLIMITED)

    /** The commands, each taken once, by the host that shows the app. */
    val commands: Flow<Command> = channel.receiveAsFlow()

    fun navigate(target: Any) = send(Navigate(target, false))

    fun appNavigate(target: Any) = send(Navigate(target, true))

    fun navigateBack() = send(Back)

    fun navigateUp() = send(Up)

    fun back() = send(Back)

    fun close() = send(Back)

    fun dismiss() = send(Back)

    fun openSettings() = send(OpenSettings)

    fun openMediaPreview(url: String, duration: Long, isLocal: Boolean, type: MediaPreviewType) =
        send(OpenMediaPreview(url, duration, isLocal, type))

    fun addShortcut(shortcut: Any) = send(AddShortcut(shortcut))

    private fun send(command: Command) {
        channel.trySend(command)
    }
}
