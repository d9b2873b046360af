/*
 * Popup-menu image view for collections: showPopupMenu hands the view and model to
 * CollectionPopupMenu, while both tracking methods read the collection from typeModel.data.
 */
package de.dradefen.audiothek.views.widgets.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.data.model.EditorialCollection
import df.TrackingInfo
import fd.CollectionObservable
import je.CollectionPopupMenu
import nb.TrackingInfoFactory

/**
 * Shows a popup menu for the collection held by a [CollectionObservable].
 */
class PopupCollectionMenuView: PopupMenuImageView<CollectionObservable>{

    constructor(context: Context): this(context, null)

    constructor(context: Context, attr: AttributeSet?): this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int): super(context, attr, defStyle)

    var title: String? = null

    override fun showPopupMenu(view: View, model: CollectionObservable) {
        CollectionPopupMenu(context).show(view, model)
    }

    /**
     * Returns null when no model or no collection is set. Otherwise it builds tracking info from
     * the collection, the activity's tracking source and the optional title. The view's context
     * must be a MainActivity, or the cast throws.
     */
    override fun getTrackingInfo(): TrackingInfo? {
        return typeModel?.data?.let{ anyC ->
            TrackingInfoFactory.forCollection(anyC, (context as MainActivity).getTrackingSource(), title)
        }
    }

    override fun getApiTrackingModel(): EditorialCollection? {
        return typeModel?.data
    }
}
