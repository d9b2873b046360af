/*
 * Standalone channel screen with a toolbar. It binds the root layout, takes the recycler and
 * toolbar from the binding, and titles the toolbar with the channel's organization name.
 */
package de.dradefen.audiothek.publicationService

import androidx.annotation.LayoutRes

import de.dradefen.audiothek.R
import de.dradefen.audiothek.databinding.PublicationServiceRootBinding
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import de.dradefen.audiothek.views.widgets.CustomToolbar

@Suppress("unused", "MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
class ChannelToolbarFragment : de.dradefen.audiothek.publicationService.ChannelAbstractFragment<PublicationServiceRootBinding>() {

    override val recyclerView: AutoFitGridRecyclerView?
        get() = binding?.recycler

    /**
     * The toolbar sits inside a nested binding, so either level being null yields null.
     */
    override val toolbar: CustomToolbar?
        get() = binding?.toolbar?.toolbar

    /**
     * Uses the organization name, not the channel title, as the toolbar text.
     */
    override val toolbarTitle: String?
        get() = listData.model.get().organizationName

    override val layoutId: Int
        @LayoutRes get() = R.layout.publication_service_root


}
