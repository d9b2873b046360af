package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's [StatusBarController], provided by MainActivity's content. */
object StatusBarControllerLocal {
    @JvmField
    val KEY = staticCompositionLocalOf<StatusBarController> { error("StatusBarController not provided") }
}
