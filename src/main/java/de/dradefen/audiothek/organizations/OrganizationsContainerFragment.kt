/*
 * Shows an organization's pages in a tabbed pager that is built from the shared organizations
 * interactor, remembers the last selected tab, and hands tracking and shared-element exit data to
 * whichever page is current. onCreate fetches the interactor and storage and registers an exit
 * callback that finds the clicked series cell by itemId. onBindingCreated subscribes
 * dataStateCallback and runs it once at once, and that callback builds the adapter and tabs,
 * restores the saved page and starts tracking. onPageSelected saves every page change, and
 * onDestroyView undoes the subscription and the shared-element callbacks. The interactor must be
 * assigned in onCreate before onBindingCreated, or the lateinit access fails.
 */
package de.dradefen.audiothek.organizations

import android.os.Bundle
import android.transition.Transition
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import databinding.OrganizationsRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.fragment.ToolbarNavigationFragment
import de.dradefen.audiothek.util.hideLoading
import de.dradefen.audiothek.util.showLoading
import de.dradefen.audiothek.views.utils.setup
import interactors.OrganizationsInteractor
import organization.OrganizationServiceListener
import organization.OrganizationsPagerAdapter
import prefs.OrganizationServiceStorage
import tracking.TrackingContent
import tracking.TrackingData
import tracking.TrackingHost
import transitions.OrganizationsCache
import transitions.SimpleTransitionListener

class OrganizationsContainerFragment : ToolbarNavigationFragment<OrganizationsRootBinding>(), ViewPager.OnPageChangeListener, OrganizationServiceListener {

    override val layoutId = R.layout.organizations_root
    override val navigationId = R.id.nav_broadcaster

    private lateinit var interactor: OrganizationsInteractor
    private lateinit var storage: OrganizationServiceStorage

    override val isTrackableOnRestart = false

    private var itemId: String? = null

    /**
     * Runs both from observe and directly in onBindingCreated, so it may run several times; each
     * run with state 0 and a non-null broadcaster installs a fresh adapter. The other branches
     * read the interactor's own flags rather than the state argument.
     */
    private val dataStateCallback: (state: Int) -> Unit = { state ->
        if (state == 0) {
            if (interactor.container.broadcaster != null) {
                binding?.pager?.adapter = OrganizationsPagerAdapter(requireContext(), interactor.container, childFragmentManager)
                binding?.tabs?.setupWithViewPager(binding?.pager)
                binding?.tabs?.visibility = View.VISIBLE
                binding?.loadingContainer?.hideLoading()
                // Restore the last selected page unless a series should be opened directly
                val restorePage = arguments == null || requireArguments().getBoolean("startSeries") == false
                if (restorePage) {
                    val position = storage.item.position
                    binding?.pager?.currentItem = position
                    // Setting currentItem does not reach this fragment as a listener, since it is
                    // only added below, so onPageSelected is posted by hand to save the position
                    // again and track the restored page.
                    binding?.pager?.post { onPageSelected(position) }
                }
                // Removing before adding keeps a single listener registration when the callback
                // runs again.
                binding?.pager?.removeOnPageChangeListener(this)
                binding?.pager?.addOnPageChangeListener(this)
                // Posted so that tracking runs after the pager has laid out its current page. It is
                // skipped when the restored page has already been tracked by onPageSelected.
                binding?.pager?.post { if (!restorePage || getCurrentTrackingFragment() == null) startTracking() }
            }
        } else if (interactor.state.isLoading) {
            binding?.loadingContainer?.showLoading()
        } else if (interactor.state.isError) {
            binding?.loadingContainer?.hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interactor = OrganizationsInteractorRegistry.getInteractor()
        storage = OrganizationServiceStorage(requireContext(), 0)

        // The lambda yields the on-screen cell view whose item id equals itemId, paired with that
        // id, or null when no id is set, the page or context is gone, or the cell is not laid out.
        val cache = OrganizationsCache({
            var uiData: Pair<View, String>? = null
            if (itemId != null) {
                val currentSeriesList = getCurrentSeriesListFragment()
                currentSeriesList?.run {
                    // Find the index of our programset
                    val index = if (context != null) {
                        // Example: item ids [a, b, c] with itemId b give index 1; with no match
                        // firstOrNull gives null and uiData stays null.
                        this.items
                            .mapIndexed { index, item ->
                                index to item.item.id
                            }
                            .filter {
                                it.second == itemId
                            }
                            .firstOrNull()?.first
                    } else {
                        null
                    }
                    index?.let {
                        val seriesView = this
                            .binding
                            ?.recycler
                            ?.findViewHolderForAdapterPosition(it)?.itemView
                        seriesView?.let { view -> uiData = view to itemId!! }
                    }
                }
            }
            return@OrganizationsCache uiData
        }, getInstanceId())

        setExitSharedElementCallback(cache)
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.state = interactor.state

        interactor.state.observe(dataStateCallback)
        // Applies the current status at once instead of waiting for the next change.
        dataStateCallback.invoke(interactor.state.status.value)

        binding?.container?.setOnClickListener { onPageSelectedHandler() }
        binding?.toolbarLayout?.setup(viewLifecycleOwner)
    }

    override fun createEnterTransition(): Transition? {
        return super.createEnterTransition()?.apply {
            addListener(object : SimpleTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    // Refresh the visible list once the transition has finished
                    if (view != null) {
                        getCurrentSeriesListFragment()?.binding?.recycler?.adapter?.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun setToolbarBackground(color: Int) {
        super.setToolbarBackground(color)
        binding?.content?.setBackgroundColor(color)
        binding?.tabs?.setBackgroundColor(color)
    }

    override fun getToolbar(): Toolbar? {
        return binding?.toolbarLayout?.toolbar
    }

    override fun getTrackingData(): TrackingData {
        // Falls back to a plain "Sender" entry when the current page is missing, not added, or not
        // a TrackingHost.
        return getCurrentTrackingFragment()?.getTrackingData() ?: TrackingData("Sender")
    }

    override fun onDestroyView() {
        // The exit callback's lambda reaches into this fragment's pager, so it is cleared along
        // with the view.
        setExitSharedElementCallback(null)
        setEnterSharedElementCallback(null)

        // Paired with observe in onBindingCreated so the callback stops after the view is torn
        // down.
        interactor.state.cancel(dataStateCallback)
        super.onDestroyView()
    }

    /**
     * Stores the id that the exit shared-element lookup in onCreate searches for.
     */
    override fun setItemId(id: String?) {
        itemId = id
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // This saved position is what dataStateCallback restores the next time the data is ready.
        storage.item.position = position
        storage.save()
        // Tracking starts only when the page is an added TrackingHost.
        getCurrentTrackingFragment()?.let {
            startTracking()
        }
    }

    /**
     * Asks the pager adapter for the object at currentItem and returns it only when it is an
     * OrganizationServiceFragment, otherwise null.
     */
    fun getCurrentSeriesListFragment(): OrganizationServiceFragment? {
        if (this@OrganizationsContainerFragment.context == null) {
            return null
        }

        val binding = this.binding ?: return null
        return binding.pager?.run {
            val current = adapter?.let { it.instantiateItem(this, currentItem) }
            current as? OrganizationServiceFragment
        }
    }

    fun getCurrentTrackingFragment(): TrackingHost? {
        if (this@OrganizationsContainerFragment.context == null) {
            return null
        }

        val binding = this.binding ?: return null
        return binding.pager?.run {
            val current =
                adapter?.instantiateItem(this, currentItem)
            when {
                current == null -> null
                // A fragment that is not yet added counts as no page, so tracking never targets
                // it.
                current is Fragment && !current.isAdded -> null
                else -> current as? TrackingHost
            }
        }
    }

    override val titleResId = R.string.corporation_header

    override val isAmsFragment = true

    /**
     * Based on hashCode, so it identifies this object instance.
     */
    override fun getInstanceId() = hashCode().toString()

    override fun getContainer(): TrackingContent {
        return interactor.container
    }

    companion object

}
