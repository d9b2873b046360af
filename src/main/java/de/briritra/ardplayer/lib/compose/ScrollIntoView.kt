package de.briritra.ardplayer.lib.compose

import androidx.compose.foundation.relocation.BringIntoViewRequester as my0
import androidx.compose.ui.geometry.Rect as ty8
import androidx.compose.ui.platform.WindowInfo as k9c

/**
 * Both casts throw ClassCastException for other types. Example: packed 0x0000078000000438 gives
 * 1080f.
 */
internal suspend fun scrollIntoView(scrollRequester: my0, windowInfo: k9c) {
    // The bottom edge is the window height, taken from the low 32 bits of the packed size.
    scrollRequester.bringIntoView(ty8(0f, 0f, 0f, windowInfo.containerSize.height.toFloat()))
}
