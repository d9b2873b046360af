package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.update
import unnamed.AudioKey
import unnamed.EditPlaylistState
import unnamed.ViewPlaylistState

// Merges a database emission of playlist items into the edit state
internal class PlaylistEditStateHolderDbEmission(val receiver: PlaylistEditStateHolder) :
    suspend (List<AudioKey>) -> Unit {
    override suspend fun invoke(playlists: List<AudioKey>) {
        receiver.selectedPlaylists = playlists

        // update may rerun this lambda when another write races it, so the lambda must not have
        // side effects.
        receiver.editState.update { state ->
            // Entries deleted on the page stay hidden until the database has dropped them too.
            val stored = playlists.filter { it !in state.removed }
            when (state) {
                is ViewPlaylistState -> ViewPlaylistState(stored, state.removed)

                is EditPlaylistState -> {
                    // The edited order is kept: entries gone from the database drop out, new ones
                    // follow in their emission order. Selected keys missing from the emission drop
                    // out too. For example, selection {a, b} and items [b, c] give {b}.
                    val kept = state.order.filter { it in stored }
                    EditPlaylistState(kept + stored.filter { it !in kept }, state.removed, state.selected.filter { it in stored }.toSet())
                }
            }
        }
    }

}
