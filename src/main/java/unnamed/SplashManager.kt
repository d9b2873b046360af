package unnamed

import android.app.Activity
import android.os.Bundle

/** Shows the system splash screen while the app loads (implemented by SplashManagerImpl). */
interface SplashManager {
    var splashShown: Boolean

    fun applySplashTheme(activity: Activity, bundle: Bundle?)
}
