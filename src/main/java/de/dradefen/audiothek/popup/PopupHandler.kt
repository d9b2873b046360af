/*
 * Base for item popups. onTriggerClicked inflates the menu resource anchored at the clicked view,
 * lets prepareMenu adjust it for the model, and sends each click to handleMenuItemId with the same
 * model. Subclasses supply tracking info and an API model.
 */
package de.dradefen.audiothek.popup

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.tracking.ApiTrackingModel
import de.dradefen.audiothek.tracking.TrackingInfo

abstract class PopupHandler<T>(val context: Context) {

    open fun prepareMenu(popup: PopupMenu, menu: Menu, model: T) {
        // Default implementation does nothing
    }

    fun onTriggerClicked(view: View, model: T) {
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.menuInflater.inflate(getMenuRes(), popupMenu.menu)
        val menu: Menu = popupMenu.menu
        prepareMenu(popupMenu, menu, model)
        popupMenu.setOnMenuItemClickListener { handleMenuItemId(it.itemId, model, it) }
        popupMenu.show()
    }

    /**
     * Does nothing when getTrackingInfo returns null; otherwise it appends the action to that
     * info's title and sends it.
     */
    fun sendTrackingAction(action: String, isActionPixel: Boolean = false) {
        val info = getTrackingInfo()
        if (info != null) {
            info.addTitleSuffix(action)
            info.actionPixel = isActionPixel
            (context as MainActivity).sendTracking(getApiTrackingModel(), info)
        }
    }

    abstract fun getMenuRes(): Int

    open fun getTrackingInfo(): TrackingInfo? = null

    open fun getApiTrackingModel(): ApiTrackingModel? = null

    /**
     * The return value is used as the click listener's result, so false leaves the click
     * unconsumed.
     */
    abstract fun handleMenuItemId(id: Int, model: T, menuItem: MenuItem? = null): Boolean
}
