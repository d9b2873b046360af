package de.dradefen.audiothek.feature.auto.browser

import android.content.Context
import de.dradefen.audiothek.feature.auto.R
import kotlinx.coroutines.flow.first
import unnamed.BrowseResult
import unnamed.FavoritePublisherLivestreamIdsUseCase
import unnamed.LivestreamRepository
import unnamed.PageResult
import unnamed.createBrowsableMediaItem

/**
 * The profile node: the last heard episodes ("Weiterhören"), then a folder for each profile list. The livestream
 * favourites folder shows only while the user has favourite livestreams.
 */
internal class RootBrowser(
    private val context: Context,
    private val favoritePublisherLivestreamIdsUseCase: FavoritePublisherLivestreamIdsUseCase,
    /** The icon of a profile folder, by its media id: the car and the automotive build draw their own. */
    private val navigationIconProvider: (String) -> Int,
    private val getPlayHistory: LivestreamRepository,
    private val playlistCreator: AutoPlaylistCreator,
) {

    suspend fun browse(): BrowseResult {
        val recent = LastPlayedEpisodesBrowser(getPlayHistory, playlistCreator).browse()
        val hasFavorites = favoritePublisherLivestreamIdsUseCase().first().isNotEmpty()
        val folders = listOfNotNull(
            "PROFILE_BOOKMARK" to R.string.browse_profile_bookmarks,
            "PROFILE_DOWNLOADS" to R.string.browse_profile_downloads,
            "PROFILE_PLAYLISTS" to R.string.browse_profile_playlists,
            "PROFILE_ABO" to R.string.browse_profile_abos,
            ("PROFILE_LIVESTREAM_FAVORITES" to R.string.browse_profile_livestream_favorites).takeIf { hasFavorites },
            "PROFILE_HISTORY" to R.string.browse_profile_history,
        ).map { (mediaId, title) -> createBrowsableMediaItem(context, mediaId, title, navigationIconProvider(mediaId), false) }
        return PageResult(recent.items + folders, recent.audios)
    }
}
