/*
 * Same listener-to-flow bridge as the loading state, but passes 2 instead of 0. awaitClose
 * detaches the listener once the collector stops.
 */
package de.dradefen.audiothek.show

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ShowStateListener

fun ShowViewModel.isMetadataLoaded(): Flow<Boolean> = callbackFlow {
    val listener = ShowStateListener(this, this@isMetadataLoaded, 2)
    episodesPager.entries.addListener(listener)
    awaitClose {
        episodesPager.entries.removeListener(listener)
    }
}
