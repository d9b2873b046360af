package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.update
import unnamed.AudioKey
import unnamed.Editing
import unnamed.Idle
import unnamed.Loaded

// Merges a database emission of playlist items into the edit state
internal class PlaylistEditStateHolderDbEmission(val receiver: PlaylistEditStateHolder) :
    suspend (List<AudioKey>) -> Unit {
    override suspend fun invoke(playlists: List<AudioKey>) {
        receiver.selectedPlaylists = playlists

        // update may rerun this lambda when another write races it, so the lambda must not have
        // side effects.
        receiver.stateFlow.update { state ->
            val selection = state.selectedKeys()

            // Selected keys missing from the emission drop out. For example, selection {a, b} and
            // items [b, c] give {b}.
            val alreadyUsedInOrder = selection
                .filter { k -> playlists.contains(k) }
                .toSet()

            when (state) {
                Idle -> Editing(6, playlists, null)

                is Loaded -> {
                    state.copy(
                        usedInOrder = alreadyUsedInOrder,
                    )
                }

                is Editing -> {
                    // Items not yet placed keep their emission order: [b, c] with {b} gives [c].
                    val newlySelectedUnusedPlaylists = playlists
                        .filter { !alreadyUsedInOrder.contains(it) }
                    val oldUnused = state.unusedSelected

                    if (
                        oldUnused != null &&
                        newlySelectedUnusedPlaylists.toSet() == oldUnused.toSet() &&
                        newlySelectedUnusedPlaylists != oldUnused
                    ) {
                        // Only the ordering changed: keep the current list
                        Editing(state.order, oldUnused, alreadyUsedInOrder)
                    } else {
                        Editing(4, newlySelectedUnusedPlaylists, alreadyUsedInOrder)
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

}
