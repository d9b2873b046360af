/*
 * Configures the shared group-section list for bookmarks. It takes the bookmark interactor from
 * the registry, groups by bookmark time by default and uses the bookmarks navigation title.
 */
package de.dradefen.audiothek.profile.bookmarks

import androidx.recyclerview.widget.RecyclerView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.BookmarkInteractorRegistry
import de.dradefen.audiothek.data.database.bookmarks.BookmarksInteractor
import de.dradefen.audiothek.profile.group.GroupSectionConst
import de.dradefen.audiothek.profile.group.GroupSectionDelegate

class BookmarkSectionDelegate(recycler: RecyclerView?) : GroupSectionDelegate(recycler) {

    /**
     * Fetched from the registry on each read, not stored.
     */
    override val interactor: BookmarksInteractor
        get() = BookmarkInteractorRegistry.interactor

    override val defaultType: Int
        get() = GroupSectionConst.BOOKMARK

    override val playlistTitleRes: Int
        get() = R.string.nav_profile_bookmarks
}
