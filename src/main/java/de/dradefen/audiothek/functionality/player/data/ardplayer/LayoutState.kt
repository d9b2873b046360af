package de.dradefen.audiothek.functionality.player.data.ardplayer

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The player sheet's layout states, each change once. */
fun Flow<ArdPlayerLayoutState>.layoutState(): Flow<ArdPlayerLayoutState> = distinctUntilChanged()
