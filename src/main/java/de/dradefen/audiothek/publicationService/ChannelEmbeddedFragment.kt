/*
 * Adapts the channel fragment to be shown inside a pager. It uses the embedded layout and takes
 * the recycler from its binding. It opts out of lifecycle tracking and keeps the header cell from
 * animating.
 */
package de.dradefen.audiothek.publicationService

import android.view.View

import androidx.annotation.LayoutRes

import de.dradefen.audiothek.R
import de.dradefen.audiothek.databinding.PublicationServiceEmbeddedBinding
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView

@Suppress("unused", "MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
class ChannelEmbeddedFragment : de.dradefen.audiothek.publicationService.ChannelAbstractFragment<PublicationServiceEmbeddedBinding>() {

    override val recyclerView: AutoFitGridRecyclerView?
        get() = binding?.recycler

    /**
     * Returns the recycler's first attached child view, or null when there is no binding, no
     * recycler or no children.
     */
    val headerView: View?
        get() = recyclerView?.getChildAt(0)

    override val layoutId: Int
        @LayoutRes get() = R.layout.publication_service_embedded

    val itemId: String
        get() = listData.model.get().id

    override fun trackOnLifecycle() = false

    /**
     * Every view type except the header layout animates its cells.
     */
    override fun isCellAnimationEnabled(viewType: Int) = viewType != headerLayoutId

}
