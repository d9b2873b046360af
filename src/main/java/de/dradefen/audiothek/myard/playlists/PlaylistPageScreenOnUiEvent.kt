/*
 * Lets the view model's event handler be passed as a plain (PlaylistPageUiEvent) -> Unit value.
 * Each invoke forwards the event unchanged to onUiEvent.
 */
package de.dradefen.audiothek.myard.playlists

import unnamed.PlaylistPageUiEvent

/** Function reference to [PlaylistPageViewModel.onUiEvent]. */
private class PlaylistPageScreenOnUiEvent
internal constructor(private val receiver: de.dradefen.audiothek.myard.playlists.PlaylistPageViewModel) :
    (PlaylistPageUiEvent) -> Unit {
  override operator fun invoke(event: PlaylistPageUiEvent) =
      receiver.onUiEvent(event)
}
