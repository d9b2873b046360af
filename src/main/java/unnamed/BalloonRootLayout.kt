package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect
import com.skydoves.balloon.compose.BalloonState

/** The tooltips of a balloon root's screen (de.dradefen.apps.ui.tooltips.BalloonRoot), each while its anchor is composed. */
class BalloonRootLayout {
    private val handles = mutableStateListOf<BalloonHandle>()

    fun register(handle: BalloonHandle) { handles += handle }

    fun unregister(handle: BalloonHandle) { handles -= handle }

    /** The tooltip that shows, if one does. */
    fun current(): BalloonHandle? = handles.firstOrNull { it.balloon.isShowing }
}

/** A tooltip in its balloon root: its balloon and its anchor's bounds in the window (none before it is placed). */
class BalloonHandle(val balloon: BalloonState) {
    val bounds: MutableState<Rect?> = mutableStateOf(null)
    val tapHandler = this

    /** A tap on the anchor: the balloon closes where its style says so. */
    fun onTap() {
        if (balloon.style.value.dismissWhenClicked) balloon.dismiss()
    }
}

object BalloonRootLocals {
    @JvmField
    val local = staticCompositionLocalOf<BalloonRootLayout?> { null }
}
