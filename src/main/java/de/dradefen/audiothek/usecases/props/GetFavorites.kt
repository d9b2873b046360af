/*
 * Builds the favorites section of a page: one teaser per favorite observable, each with the
 * player's playback state, a tracking context for its section and position, and a livestream
 * interaction on the given tracker, or a single empty-state teaser when there are none.
 * withSectionHeader then wraps the items, and the show-more click and content description are
 * passed only when favorites exist.
 */
package de.dradefen.audiothek.usecases.props

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import components.InfoDialog
import injection.AppComponent
import de.dradefen.audiothek.data.database.favorites.FavoritesInteractor
import de.dradefen.audiothek.interactions.livestream.LivestreamInteraction
import de.dradefen.audiothek.page.PageTracker
import de.dradefen.audiothek.util.withSectionHeader
import listitems.FavoriteTeaser
import listitems.FavoritesEmptyTeaser
import locator.ServiceLocator
import favorites.FavoritesText
import tracking.ItemContext
import media.MediaPlayInfo

internal class GetFavorites(private val interactor: FavoritesInteractor) {
    fun loadFavoritePages(
        sectionIndex: Int,
        tracker: PageTracker,
        tabName: String,
        itemTracking: String?
    ): List<Any> {
        val observables = interactor.observables
        val sectionItems = observables
            .mapIndexed { itemIndex, obs ->
                val teaser = FavoriteTeaser(
                    obs,
                    ServiceLocator.get<AppComponent>().player().playbackState(),
                    ItemContext("Livestream Favoriten", sectionIndex, itemIndex)
                )
                // Set after construction because the interaction takes the teaser itself, as two
                // of its arguments.
                teaser.interaction = LivestreamInteraction(tracker, teaser, teaser)
                teaser
            }
            .let { list ->
                if (list.isEmpty()) {
                    // After this the list is never empty, so the header condition in
                    // withSectionHeader depends only on tabName.
                    list.plus(FavoritesEmptyTeaser(FavoritesText.emptyText))
                } else {
                    list
                }
            }

        // Clamped to 1..2: zero or one item gives 1 column, five items give 2.
        val numColumns = interactor.items.size.coerceIn(1..2)

        val showMoreClick: View.OnClickListener? = if (observables.isNotEmpty()) {
            View.OnClickListener {
                val dialog = InfoDialog()
                // A destroyed or finishing activity counts as absent, so the click then does
                // nothing.
                val activity: FragmentActivity? = MediaPlayInfo.currentActivity
                    ?.takeUnless { it.isDestroyed || it.isFinishing }
                val fragmentManager: FragmentManager? = activity?.supportFragmentManager
                if (fragmentManager != null) {
                    try {
                        dialog.show(fragmentManager, dialog.tag)
                    } catch (e: Exception) {
                        // failures to show the dialog are ignored
                    }
                }
            }
        } else {
            null
        }
        return sectionItems.withSectionHeader(
            tabName,
            numColumns,
            showMoreClick,
            itemTracking?.takeUnless { observables.isEmpty() }
        )
    }
}
