package de.briritra.ardplayer.lib.compose

import androidx.compose.material3.SheetState

/**
 * Lets a sheet state be called directly, forwarding to expand().
 */
suspend operator fun SheetState.invoke() {
    expand()
}
