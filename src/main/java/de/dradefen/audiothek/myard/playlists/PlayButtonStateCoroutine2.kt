/*
 * Derives the playlist's play button state from the player state, the per-item playback states and
 * the pending downloads.
 */
package de.dradefen.audiothek.myard.playlists

import unnamed.AudioKey

internal fun PlayButtonStateCoroutine2(
    viewModel: PlaylistPageViewModel,
    state: PlayerState<*>,
    videosWithVideoId: Map<AudioKey, ItemPlaybackState>,
    itemIdsToDownload: List<AudioKey>
): PlayButtonState {
    with(viewModel) {
        // Playing means the player is anchored to this playlist and its source is a
        // PlaybackSource.
        val playing = playlistId == state.playbackAnchor && state.playbackSource is PlaybackSource
        val btnState = PlaylistButtonStateBuilder(
            itemIdsToDownload,
            videosWithVideoId,
            playing,
            false
        ).build()
        return btnState
    }
}
