package unnamed

import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType

/**
 * The app's navigation as view models and screens call it (the navigation host implements it): [navigate] and
 * [appNavigate] go to the destination the caller names, the others leave the current screen or dialog, or open a
 * fixed place.
 */
interface AppNavigator {
    fun navigate(target: Any)

    fun appNavigate(target: Any)

    fun navigateBack()

    fun navigateUp()

    fun back()

    fun close()

    fun dismiss()

    fun openSettings()

    fun openMediaPreview(url: String, duration: Long, isLocal: Boolean, type: MediaPreviewType)

    fun addShortcut(shortcut: Any)
}
