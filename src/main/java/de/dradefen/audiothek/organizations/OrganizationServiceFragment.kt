/*
 * Shows one organization's publication services as a grid. Tapping one stores it as that
 * organization's chosen channel, selects it in the parent pager, opens a ChannelContainerFragment
 * with a shared-element transition, and sends a tracking event. onBindingCreated reads the
 * lateinit fields that onCreate fills: the span-count observable, the preferences storage, the
 * organizations observable, broadcasterId from the "id" argument, and the item list built from
 * that organization's services. Grid span-count changes are forwarded to spanCountObservable,
 * which each cell also receives as a binding variable. Several casts require the parent fragment
 * to be a PageableContainer.
 */
package de.dradefen.audiothek.organizations

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.preferences.channel.ChannelServiceItem
import de.dradefen.audiothek.fragment.BindingFragment
import de.dradefen.audiothek.publicationService.container.ChannelContainerFragment
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import df.PageInfo
import df.TrackingHost
import ee.PageableContainer
import ee.ServiceTrackingData
import fd.OrganizationsObservable
import fd.PublicationServiceItem
import ff.TrackingInfo
import kd.ChannelPreferencesStorage
import lf.TransitionHelper
import nd.Repositories
import te.WrappingAdapter
import ud.OrganizationsChannelListBinding
import ve.SpanCountChange
import ve.SpanCountObservable
import we.DefaultSpanSizeStrategy

class OrganizationServiceFragment : BindingFragment<OrganizationsChannelListBinding>(), TrackingHost {
    lateinit var spanCountObservable: SpanCountObservable
    /**
     * Unlike the page list delegate, this listener only publishes the change and rebuilds no
     * decoration.
     */
    private val spanCountListener = object : AutoFitGridRecyclerView.SpanCountListener {
        override fun onSpanCountChanged(
            previousSpanCount: Int,
            columnWidth: Int,
            availableWidth: Int
        ) {
            spanCountObservable.update(
                SpanCountChange(
                    previousSpanCount,
                    columnWidth,
                    availableWidth
                )
            )
        }
    }
    lateinit var storage: ChannelPreferencesStorage
    lateinit var organization: OrganizationsObservable
    lateinit var items: List<PublicationServiceItem>
    /**
     * Builds the adapter over items, which must already be set by onCreate. A single binder maps
     * PublicationServiceItem to the channel cell layout.
     */
    override fun onBindingCreated() {
        // 17, 32 and 38 are data binding variable ids
        val adapter = object : BindingRecyclerViewAdapter(
            SectionItemDataBinder(
                PublicationServiceItem::class.java,
                17,
                R.layout.organizations_channel_cell
            ), items
        ) {
            // Each cell gets the shared span-count observable and the parent's selected page as
            // extra binding variables. The cast throws if the parent is not a PageableContainer.
            override fun bindItem(
                binding: ViewDataBinding,
                item: Any,
                sectionId: Int
            ) {
                binding.setVariable(
                    32,
                    spanCountObservable
                )
                binding.setVariable(
                    38,
                    (parentFragment as PageableContainer).selectedPage()
                )
            }
        }
        // The choice is saved and the page selected before any navigation. Both therefore take
        // effect even when no activity is attached or the transaction fails.
        adapter.itemClickListener =
            { item: Any, _: Int, view: View ->
                item as PublicationServiceItem
                val id = item.service.id
                setChannel(id)
                val hostActivity = activity
                if (hostActivity != null) {
                    val fm = hostActivity.supportFragmentManager
                    if (fm != null) {
                        val parent = parentFragment
                        val trans = fm.beginTransaction()
                        val channelFragment = ChannelContainerFragment()
                        val arguments = channelFragment.arguments ?: Bundle()
                        // The channel fragment receives the organization's broadcasterId under
                        // "id", not the tapped service's id, which only setChannel records.
                        arguments.putString("id", broadcasterId)
                        channelFragment.arguments = arguments
                        // The transition bundle is derived from the tapped cell view and applied
                        // to the transaction. It is then stored in the arguments under
                        // "transition", which are non-null after the assignment above.
                        val transitionBundle = TransitionHelper.createTransitionBundle(
                            view,
                            trans
                        )
                        TransitionHelper.applyTransition(
                            view.context,
                            channelFragment,
                            trans,
                            transitionBundle.sharedElementNames()
                        )
                        channelFragment.arguments?.putSerializable(
                            "transition",
                            transitionBundle
                        )
                        // Without a parent fragment, no target is set; otherwise the parent
                        // becomes the target with request code 0.
                        if (parent != null) {
                            channelFragment.setTargetFragment(parent, 0)
                        }
                        // Any exception thrown here is caught and dropped. The channel saved
                        // earlier stays in place.
                        try {
                            trans.i(R.id.content_frame, channelFragment)
                            trans.addToBackStack(null)
                            trans.d()
                        } catch (e: Exception) {
                            /* IllegalStateException */
                        }
                    }
                }
                if (F() != null) {
                    // The tracking path ends with the organization name, which is empty when the
                    // organization has none.
                    val trackingInfo = ServiceTrackingData(this, item)
                    AppTracker.getInstance().track(
                        "Example Radio/Sender/${getOrganizationName()}",
                        trackingInfo,
                        item,
                        trackingData
                    )
                }
            }
        binding?.recyclerView?.setSpanCountListener(spanCountListener)
        binding?.recyclerView?.setAdapter(WrappingAdapter(adapter))
        binding?.recyclerView?.setSpanSizeStrategy(
            DefaultSpanSizeStrategy()
        )
    }

    /**
     * Fetched from the registry interactor on every access and cast to OrganizationsContainer. The
     * cast throws on any other type or null.
     */
    override val trackingData: OrganizationsContainer
        get() = OrganizationsInteractorRegistry.getInteractor()
            .organizationsData.data as OrganizationsContainer

    /**
     * Looks up the organization for broadcasterId in the observable's current data. A null name
     * becomes an empty string.
     */
    fun getOrganizationName(): String {
        val container = organization.data as OrganizationsContainer
        val organization = container.getOrganizationById(broadcasterId)
        return organization.name ?: ""
    }

    lateinit var broadcasterId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spanCountObservable =
            SpanCountObservable()
        storage = ChannelPreferencesStorage(this.requireContext(), 0)
        this.organization = OrganizationsInteractorRegistry.getInteractor().organizationObservable()
        // A missing argument bundle or "id" key yields an empty broadcaster id.
        this.broadcasterId = this.arguments?.getString("id", "") ?: ""
        val repo = Repositories.getInstance()
        // Built once, from the services of this organization as found in the observable's data at
        // creation time.
        this.items =
            repo.createItems((this.organization.data as OrganizationsContainer).getServicesById(this.broadcasterId))
    }

    /**
     * Stores the chosen service id under broadcasterId and saves it before asking the parent to
     * select that page. A null parent skips selection, but a parent of another type throws.
     */
    private fun setChannel(id: String?) {
        (this.storage.getItem() as ChannelServiceItem).putChannel(this.broadcasterId, id)
        this.storage.save()

        (parentFragment as PageableContainer?)?.selectPage(id)
    }

    /**
     * Unlike getOrganizationName, this passes the name through even when it is null.
     */
    override val headerInfo: PageInfo?
        get() = PageInfo(
            "Sender", (this.organization.data as OrganizationsContainer).getOrganizationById(this.broadcasterId).name
        )

    /**
     * The interface default runs, but its result is discarded, so this host returns null for every
     * action.
     */
    override fun onTrackingAction(item: Any): TrackingInfo? {
        super<TrackingHost>.onTrackingAction(item)
        return null
    }

    /**
     * As with actions, the default runs and null is returned.
     */
    override fun getTrackingInfo(): TrackingInfo? {
        super<TrackingHost>.getTrackingInfo()
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.organizations_channel_list
    }
}
