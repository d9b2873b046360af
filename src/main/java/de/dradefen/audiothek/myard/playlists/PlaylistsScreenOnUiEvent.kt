/*
 * Lets PlaylistsViewModel's handler be passed as a plain (MyArdEditableContentUiEvent) -> Unit
 * value. Each invoke forwards the event unchanged, and being private, the class is usable only in
 * this file.
 */
package de.dradefen.audiothek.myard.playlists

import unnamed.MyArdEditableContentUiEvent

/** Function reference to [PlaylistsViewModel.onUiEvent]. */
private class PlaylistsScreenOnUiEvent
internal constructor(private val receiver: de.dradefen.audiothek.myard.playlists.PlaylistsViewModel) :
    (MyArdEditableContentUiEvent) -> Unit {
    override operator fun invoke(event: MyArdEditableContentUiEvent) =
        receiver.onUiEvent(event)
}
