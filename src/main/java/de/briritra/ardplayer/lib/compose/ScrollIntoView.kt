package de.briritra.ardplayer.lib.compose

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.WindowInfo

/**
 * Both casts throw ClassCastException for other types. Example: packed 0x0000078000000438 gives
 * 1080f.
 */
internal suspend fun scrollIntoView(scrollRequester: BringIntoViewRequester, windowInfo: WindowInfo) {
    // The bottom edge is the window height, taken from the low 32 bits of the packed size.
    scrollRequester.bringIntoView(Rect(0f, 0f, 0f, windowInfo.containerSize.height.toFloat()))
}
