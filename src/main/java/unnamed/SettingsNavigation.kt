package unnamed

import android.content.Context
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/**
 * The settings screens' way out: [navigate] and [back] go through the app's navigator; the screens track through
 * [tracker] and start activities from [context].
 */
class SettingsNavigation(
    private val navigator: AppNavigator,
    @JvmField val tracker: TrackingRepositoryImpl,
    @JvmField val context: Context,
) {
    fun navigate(target: Any) = navigator.navigate(target)

    fun back() = navigator.back()
}
