/*
 * Toggles the favorite state of an item after a click on the main thread and reports the outcome.
 * An addition or removal goes to the shared FavoriteNotifier. A refused addition opens an info
 * sheet over the current activity. A click impression is recorded last.
 */
package de.dradefen.audiothek.interactions.livestream

import android.os.Bundle
import de.dradefen.audiothek.page.ImpressionTracker
import de.dradefen.audiothek.page.ImpressionType
import items.ItemProps
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import media.MediaPlayInfo
import notifier.FavoriteNotifier
import sheets.FavoriteInfoSheet

fun ItemProps.trackFavoriteClick(props: ItemProps, tracker: ImpressionTracker?) {
    MainScope().launch {
        val result = toggleFavorite(observable.model)
        when (result) {
            FavoriteResult.Added -> FavoriteNotifier.instance.notifyAdded(props.observable.model)
            FavoriteResult.Removed -> FavoriteNotifier.instance.notifyRemoved(props.observable.model)
            FavoriteResult.MaxCapacity -> {
                val favoriteInfoSheet = FavoriteInfoSheet().apply {
                    // Passes the item id to the sheet through its arguments bundle under the
                    // "item_id" key.
                    arguments = Bundle().apply { putString("item_id", props.observable.model.id) }
                }
                val activity = MediaPlayInfo.currentActivity
                // A missing, destroyed or finishing activity gives a null fragment manager, so the
                // sheet is just not shown.
                val supportFM = if (activity == null || activity.isDestroyed || activity.isFinishing) null else activity.supportFragmentManager
                try {
                    supportFM?.let { favoriteInfoSheet.show(it, favoriteInfoSheet.tag) }
                } catch (e: Exception) {
                }
            }
        }

        // Runs after every outcome, including when no sheet appeared. A null tracker skips it.
        tracker?.track(props, ImpressionType.ClickInteraction)
    }
}
