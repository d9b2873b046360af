/*
 * Passes each playlist list downstream as the playlists' names, with surrounding whitespace
 * stripped and the text lowercased.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UserPlaylist

class NameLowercaseCollector(
    private val downstream: FlowCollector<List<String>>,
    viewModel: PlaylistsViewModel,
) : FlowCollector<List<UserPlaylist>> {
    // Normalized names, used to detect duplicate playlist names
    override suspend fun emit(value: List<UserPlaylist>) {
        // For example, " Jazz " and "JAZZ" both become "jazz".
        downstream.emit(value.map { it.name.trim().lowercase() })
    }
}
