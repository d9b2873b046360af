/*
 * Callable action that removes the given playlist through the fragment's interactor, then shows
 * the playlist title with a deletion message.
 */
package de.dradefen.audiothek.profile.playlists

import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import playlistviews.RequestFeedback

class DeletePlaylistAction(
	private val fragment: PlaylistProfileFragment,
	private val model: PlaylistModel
) : (() -> Unit) {

	override fun invoke() {
		fragment.getPlaylistInteractor().removePlaylist(model)
		RequestFeedback.show(fragment.requireContext(), model.title, "Gelöscht")
	}
}
