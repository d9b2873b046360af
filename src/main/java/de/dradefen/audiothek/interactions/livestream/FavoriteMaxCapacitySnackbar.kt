/*
 * Follows the same toggle flow as the plain feedback variant. When the add is refused, it shows an
 * indefinite error snackbar whose action runs the caller's listener. That snackbar is then kept in
 * FavoriteFeedback.errorSnackbar under a fixed tag.
 */
package de.dradefen.audiothek.interactions.livestream

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import de.dradefen.audiothek.R
import feedback.FavoriteFeedback
import items.ItemBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun View.showFavoriteSnackbar(binding: ItemBinding, onMaxCapacityAction: View.OnClickListener) {
    MainScope().launch {
        // The content root is preferred as the anchor so the snackbar is placed against the whole
        // screen, not the clicked view.
        val anchorView: View = this@showFavoriteSnackbar.rootView.findViewById<View>(R.id.content_root) ?: this@showFavoriteSnackbar
        val result = toggleFavorite(binding.observable.model)

        when (result) {
            FavoriteResult.Added -> FavoriteFeedback.show(anchorView, binding.observable, true)
            FavoriteResult.Removed -> FavoriteFeedback.show(anchorView, binding.observable, false)
            FavoriteResult.MaxCapacity -> {
                // The same value 500 is passed twice: as the plural quantity, which picks the
                // string form, and as the format argument inserted into it.
                val message = anchorView.context.resources.getQuantityString(
                    R.plurals.favorite_livestreams_max_capacity, 500, 500
                )
                val backgroundColor = ContextCompat.getColor(anchorView.context, R.color.error)
                val messageColor = ContextCompat.getColor(anchorView.context, R.color.white)
                val actionColor = ContextCompat.getColor(anchorView.context, R.color.white)
                // LENGTH_INDEFINITE keeps the message up until it is dismissed or replaced, so the
                // user has time to tap the action.
                val snackbar = Snackbar.make(anchorView, message, Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundTint(backgroundColor)
                    .setTextColor(messageColor)
                    .setActionTextColor(actionColor)
                    .setAction(
                        R.string.favorite_livestreams_max_capacity_action,
                        onMaxCapacityAction
                    )

                snackbar.view.background = ContextCompat.getDrawable(snackbar.context, R.drawable.dialog_bg)
                snackbar.f = true
                snackbar.show()

                if (snackbar.duration == Snackbar.LENGTH_INDEFINITE) {
                    // Stores the snackbar in a shared slot, overwriting any earlier entry. This
                    // lets code outside this coroutine reach the snackbar later.
                    FavoriteFeedback.errorSnackbar = Pair("ERROR_TAG", snackbar)
                }
            }
        }
    }
}
