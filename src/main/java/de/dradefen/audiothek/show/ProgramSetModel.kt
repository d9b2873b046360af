/*
 * Bridges the pager's programSet listener into a Flow of nullable ProgramSet. The listener is
 * attached per collector and removed in awaitClose.
 */
package de.dradefen.audiothek.show

import de.dradefen.audiothek.datalegacy.model.ProgramSet
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ShowStateListener

fun ShowViewModel.getProgramSetModel(): Flow<ProgramSet?> = callbackFlow {
    val listener = ShowStateListener(this@getProgramSetModel, this)
    episodesPager.programSet.addListener(listener)
    awaitClose { episodesPager.programSet.removeListener(listener) }
}
