/*
 * Supplies the five pages of the profile screen to a state-saving pager. Positions 0 to 4 are
 * subscriptions, playlists, bookmarks, downloads and history, and getPageTitle maps the same
 * positions to their titles.
 */
package de.dradefen.audiothek.profile

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.dradefen.audiothek.R
import de.dradefen.audiothek.profile.bookmarks.BookmarkFragment
import de.dradefen.audiothek.profile.downloads.DownloadFragment
import de.dradefen.audiothek.profile.history.HistoryFragment
import de.dradefen.audiothek.profile.playlists.PlaylistProfileFragment
import de.dradefen.audiothek.profile.subscriptions.SubscriptionsFragment

internal class ProfilePagerAdapter(
    context: Context,
    fm: FragmentManager,
    val bundleTag: String? = null
) : FragmentStatePagerAdapter(fm) {

    /**
     * Only the application context is kept, so the adapter holds no reference to the context it
     * was given.
     */
    private val appContext: Context = context.applicationContext

    /**
     * A position outside 0 to 4 yields an empty Fragment instead of throwing.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> SubscriptionsFragment.create()
        1 -> PlaylistProfileFragment.create()
        2 -> BookmarkFragment.create()
        // Only the downloads page receives bundleTag, which may be null.
        3 -> DownloadFragment.create(bundleTag)
        4 -> HistoryFragment.create()
        else -> Fragment()
    }

    override fun getCount(): Int {
        return 5
    }

    override fun getPageTitle(position: Int): CharSequence {
        val id = when (position) {
            0 -> R.string.nav_profile_abo
            1 -> R.string.nav_profile_playlist
            2 -> R.string.nav_profile_bookmarks
            3 -> R.string.nav_profile_downloads
            4 -> R.string.nav_profile_history
            else -> null
        }
        // For an unknown position id is null, so the title is an empty string.
        return id?.let { appContext.getString(it) }.orEmpty()
    }
}
