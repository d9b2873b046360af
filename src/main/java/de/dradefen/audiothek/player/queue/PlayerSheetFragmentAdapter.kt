/*
 * Supplies the player sheet's pages: the next queue at position 0 and, optionally, the future
 * playlist at position 1. The page count is computed once, on first use. It is 2 only when the
 * future playlist is non-empty and the player manager has an active future playlist. Otherwise a
 * single page is shown.
 */
package de.dradefen.audiothek.player.queue

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.PlayerInteractorRegistry
import de.dradefen.audiothek.data.database.queue.FuturePlaylistInteractor
import de.dradefen.audiothek.data.database.queue.NextQueueInteractor
import de.dradefen.audiothek.player.PlayerManager

class PlayerSheetFragmentAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val appContext = context.applicationContext
    val queue: NextQueueInteractor = PlayerInteractorRegistry.queue
    private val futurePlaylistInteractor: FuturePlaylistInteractor = PlayerInteractorRegistry.futurePlaylist
    /**
     * Null until `getCount` first runs. After that, the cached result is kept for the life of the
     * adapter.
     */
    private var hasFuturePlaylist: Boolean? = null

    // The check is done once and cached afterwards
    override fun getCount() = if (hasFuturePlaylist ?: run {
            val res = !futurePlaylistInteractor.isEmpty() && PlayerManager.getInstance(appContext).activeFuturePlaylist != null
            hasFuturePlaylist = res
            res
        }) NEXT_QUEUE_COUNT else 1

    override fun getItem(position: Int): Fragment = when (position) {
        // Any position other than 0 gives the future playlist page, and its title comes from the
        // future playlist's list model, or is empty if that title is null.
        NEXT_QUEUE_POSITION -> PlayerNextQueueFragment()
        else -> PlayerFuturePlaylistFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        NEXT_QUEUE_POSITION -> appContext.getString(R.string.player_queue)
        else -> futurePlaylistInteractor.listModel.model.title.orEmpty()
    }

    companion object {
        /**
         * Despite its name, this is the page count when a future playlist is shown.
         */
        const val NEXT_QUEUE_COUNT = 2
        const val NEXT_QUEUE_POSITION = 0
    }
}
