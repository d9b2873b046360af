package de.dradefen.audiothek.functionality.player.data.ardplayer

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The player sheet's layout state from its expansion (0 to 1): expanded only when fully open; each change once. */
fun Flow<Float>.layoutState(): Flow<ArdPlayerLayoutState> =
    map { expansion -> if (expansion >= 1f) ArdPlayerLayoutState.EXPANDED else ArdPlayerLayoutState.COLLAPSED }
        .distinctUntilChanged()
