/*
 * Maps every playlist list that the wrapped source emits to a list of trimmed, lowercased names,
 * by collecting the source through NameLowercaseCollector.
 */
package de.dradefen.audiothek.myard.playlists

import unnamed.UserPlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameFlow(
    private val localSource: Flow<List<UserPlaylist>>,
    private val viewModel: PlaylistsViewModel
) : Flow<List<String>> {


    override suspend fun collect(downstream: FlowCollector<List<String>>) {
        localSource.collect(
            NameLowercaseCollector(downstream = downstream, viewModel = viewModel)
        )
    }

}
