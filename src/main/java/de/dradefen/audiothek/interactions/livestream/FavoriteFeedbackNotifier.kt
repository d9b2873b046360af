/*
 * Toggles the bound item's favorite state and shows add or remove feedback. The feedback is
 * anchored to the screen's content root, or to this view when the root has no view with that id.
 */
package de.dradefen.audiothek.interactions.livestream

import android.view.View
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.isAutomotive
import feedback.FavoriteFeedback
import items.SimpleBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun View.notifyFavoriteFeedback(binding: SimpleBinding) {
    MainScope().launch {
        val anchorView: View = this@notifyFavoriteFeedback.rootView.findViewById<View>(R.id.content_root) ?: this@notifyFavoriteFeedback
        val result = toggleFavorite(binding.observable.model)

        when (result) {
            // The boolean tells FavoriteFeedback which case to show: true for an addition, false
            // for a removal.
            FavoriteResult.Added -> FavoriteFeedback.show(anchorView, binding.observable, true)
            FavoriteResult.Removed -> FavoriteFeedback.show(anchorView, binding.observable, false)
            FavoriteResult.MaxCapacity -> if (isAutomotive) {
            }
        }
    }
}
