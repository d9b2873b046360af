/*
 * Turns callbacks on the pager's entries into a Boolean flow. Each collector gets its own
 * listener, which awaitClose removes when collection stops.
 */
package de.dradefen.audiothek.show

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ShowStateListener

fun ShowViewModel.getEpisodesLoadingState(): Flow<Boolean> = callbackFlow {
    val listener = ShowStateListener(this, this@getEpisodesLoadingState, 0)
    episodesPager.entries.addListener(listener)
    awaitClose { episodesPager.entries.removeListener(listener) }
}
