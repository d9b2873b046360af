package de.briritra.ardplayer.lib.compose

import unnamed.bp5
import unnamed.k9c
import unnamed.my0
import unnamed.ty8

/**
 * Both casts throw ClassCastException for other types. Example: packed 0x0000078000000438 gives
 * 1080f.
 */
internal suspend fun scrollIntoView(scrollRequester: my0, windowInfo: k9c) {
    // The bottom edge is the window height, taken from the low 32 bits of the packed size.
    (scrollRequester as androidx.compose.foundation.relocation.a).a(ty8(0f, 0f, 0f, ((windowInfo as bp5).a() and 0xffffffffL).toInt().toFloat()))
}
