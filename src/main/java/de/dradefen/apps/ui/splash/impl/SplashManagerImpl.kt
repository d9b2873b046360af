package de.dradefen.apps.ui.splash.impl

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import androidx.core.splashscreen.R
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import de.dradefen.apps.ui.splash.SplashState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SplashManager
import unnamed.SplashTimings

/**
 * Manages the splash screen state.
 */
class SplashManagerImpl(dispatcher: CoroutineDispatcher) : SplashManager {
    override var splashShown = false

    /**
     * The scope gets its own job, so coroutines launched here are not tied to a caller's job.
     */
    private val scope = CoroutineScope(dispatcher + Job())
    private val mutableState = MutableStateFlow(SplashState.INITIALIZING)

    /** Starts at INITIALIZING; only a read-only view of it is exposed. */
    val state: StateFlow<SplashState> = mutableState.asStateFlow()

    override fun applySplashTheme(activity: Activity, bundle: Bundle?) {
        // A saved bundle means the activity is being recreated. It switches straight to the
        // post-splash theme and shows no splash again. If the attribute is missing or has resource
        // id 0, the theme is left as it is.
        if (bundle != null) {
            val value = TypedValue()
            if (activity.theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
                activity.setTheme(value.resourceId)
            }
            mutableState.update { SplashState.HIDDEN }
            return
        }
        // Before API 31 a splash is installed only when the theme defines postSplashScreenTheme.
        // From API 31 on it is always installed.
        if (android.os.Build.VERSION.SDK_INT >= 31 ||
            activity.theme.resolveAttribute(R.attr.postSplashScreenTheme, TypedValue(), true)
        ) {
            val splashScreen = activity.installSplashScreen()
            mutableState.update { SplashState.SHOWING }
            splashScreen.setKeepOnScreenCondition { !splashShown }
            splashScreen.setOnExitAnimationListener { provider ->
                mutableState.update { SplashState.HIDING }
                provider.remove()
                mutableState.update { SplashState.HIDDEN }
            }
            // A separate coroutine in the manager's own scope limits how long the splash may stay
            // up.
            scope.launch { ensureMaximumSplashDuration() }
            return
        }
        // No splash theme available: skip straight to the hidden state, so anything waiting on it
        // does not stay at INITIALIZING forever.
        mutableState.update { SplashState.HIDDEN }
    }

    /**
     * Caps the splash: once MAXIMUM_DURATION elapses, splashShown becomes true regardless.
     */
    private suspend fun ensureMaximumSplashDuration() {
        delay(SplashTimings.MAXIMUM_DURATION)
        if (!splashShown) {
            splashShown = true
        }
    }
}
