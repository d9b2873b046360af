/*
 * Runs the autopilot screen, which lists a header cell for the autopilot model, the next item and
 * loading or error rows, all supplied by AutopilotListData. Once the binding exists, the fragment
 * registers a state listener on the list model and a property callback on the player observable,
 * and onDetach removes both. Model changes and player changes both end in a delayed
 * updateMenuItems, which sets the toolbar entries from the model's emptiness and active flag and
 * from the player's playWhenReady. Clicks on cells and menu entries are handed to PlayerManager or
 * Navigator.
 */
package de.dradefen.audiothek.autopilot

import android.content.res.Configuration
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.AutopilotObservable
import de.dradefen.audiothek.databinding.AutopilotRootBinding
import de.dradefen.audiothek.fragment.ColoredHeaderScrollPageFragment
import de.dradefen.audiothek.navigation.Navigator
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.player.PlayerObservable
import de.dradefen.audiothek.recycler.binding.CompositeItemBinder
import de.dradefen.audiothek.recycler.binding.ItemBinderInterface
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.sections.StateErrorItem
import de.dradefen.audiothek.views.sections.StateLoadingItem
import de.dradefen.audiothek.views.utils.ColorUtils
import de.dradefen.audiothek.views.utils.ToolbarColorizeHelper
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import de.dradefen.audiothek.views.widgets.CustomToolbar

/**
 * Viewer for autopilot.
 */
class AutopilotRootFragment : ColoredHeaderScrollPageFragment<AutopilotRootBinding, AutopilotListData>() {

    /**
     * The lazy delegate does no locking, so it should only be read from one thread. The first read
     * calls requireContext, which throws unless the fragment is attached.
     */
    val playerObservable: PlayerObservable by
        lazy(mode = LazyThreadSafetyMode.NONE) {
            PlayerManager.getInstance(
                requireContext()
            ).playerObservable
        }


    private val playerChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            // Any player property change schedules a menu refresh 200 ms later. If the toolbar is
            // null at that moment, nothing is scheduled.
            toolbar?.postDelayed({ updateMenuItems() }, 200L)
        }
    }

    override fun getBinder(): ItemBinderInterface<Any> {
        // Each item class maps to its own layout. The AutopilotObservable row uses the same layout
        // that getHeaderLayoutId returns.
        return CompositeItemBinder(
            SectionItemDataBinder(
                AutopilotObservable::class.java,
                10,
                0,
                R.layout.autopilot_cell_root
            ),
            SectionItemDataBinder(
                AudioModelObservable::class.java,
                10,
                R.layout.autopilot_next_cell
            ),
            SectionItemDataBinder(StateLoadingItem::class.java, 10, R.layout.list_loading),
            SectionItemDataBinder(StateErrorItem::class.java, 10, R.layout.list_error)
        )
    }

    override fun isRecyclerAnimationEnabled(): Boolean {
        return recyclerAnimationEnabled
    }

    /**
     * Starts false, so recycler animations stay off until setRecyclerAnimationEnabled is called.
     */
    private var recyclerAnimationEnabled = false
    override fun setRecyclerAnimationEnabled(enabled: Boolean) {
        recyclerAnimationEnabled = enabled
    }

    override fun createListData(): AutopilotListData {
        return AutopilotListData(requireContext())
    }

    override fun getEmptyToolbarColor(): Int {
        return toolbarColor
    }

    @LayoutRes
    override fun getHeaderLayoutId(): Int {
        return R.layout.autopilot_cell_root
    }

    override fun getAppBar(): AppBarLayout? {
        return binding?.appBar
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Both listeners are registered here and removed in onDetach. updateMenuItems runs right
        // after them to set the initial menu state before any change arrives.
        listData.model.addStateListener(stateListener)
        playerObservable.addOnPropertyChangedCallback(playerChangeCallback)
        updateMenuItems()
        binding?.observable = listData.model
        // With the item animator cleared, list changes from invalidate appear without animation.
        binding?.recycler?.itemAnimator = null
        // Tapping the error view starts a new load of the autopilot interactor.
        binding?.errorView?.setOnClickListener { listData.autoPilot.reload() }

        if (!listData.autoPilot.store.isOnboardingFinished) {
            // The first-run path passes true for canDismiss, while the settings menu entry passes
            // false.
            showOnboarding(true)
        }
    }

    /**
     * The Int the listener receives is ignored. It only checks isEmptyWorking and turns the shadow
     * on.
     */
    private val stateListener: (Int) -> Unit = {
        if (listData.model.isEmptyWorking) {
            showAppBarShadow(true)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getRecyclerView(): AutoFitGridRecyclerView? {
        return binding?.recycler
    }

    override fun onItemClicked(item: Any, itemView: View): Boolean {
        // The base class gets the first chance to handle the click. Here only a tap on the
        // next-item cell (AudioModelObservable) is handled, and it skips to the next autopilot
        // item.
        if (super.onItemClicked(item, itemView)) {
            return true
        }
        if (item is AudioModelObservable) {
            context?.let { PlayerManager.getInstance(it).playNextAutopilot() }
            return true
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.autopilot_root
    }

    override fun showDrawerIcon(): Boolean {
        return true
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.nav_autopilot
    }

    override fun getToolbarMenuId(): Int {
        return R.menu.menu_autopilot
    }

    override fun getTrackingInfo(): TrackingInfo {
        return TrackingInfo("Autopilot")
    }

    override fun onModelChanged() {
        // Color handling is disabled before the model update.
        setHasColor(false)
        super.onModelChanged()
        listData.invalidate()
        // The shadow is hidden only when there is content and the scroll position hasn't reached
        // the minimum shadow offset.
        if (!listData.model.isEmpty && !hasReachedMinScrollShadow()) {
            showAppBarShadow(false)
        }
        toolbar?.postDelayed({ updateMenuItems() }, 200L)
    }

    override fun onMenuItemClick(itemId: Int): Boolean {
        if (super.onMenuItemClick(itemId)) {
            return true
        }
        return when (itemId) {
            R.id.autopilot_settings -> {
                showOnboarding(false)
                true
            }
            R.id.autopilot_details -> {
                // With no current item, the click is still reported as handled, but nothing opens
                // or plays.
                listData.model.getCurrentItem()?.let {
                    activity?.supportFragmentManager?.let { fm -> Navigator.openDetailPage(fm, it) }
                }
                true
            }
            R.id.autopilot_play -> {
                listData.model.getCurrentItem()?.let {
                    context?.let { ctx -> PlayerManager.getInstance(ctx).playPauseAutopilot(it) }
                }
                true
            }
            R.id.autopilot_skip -> {
                context?.let { PlayerManager.getInstance(it).playNextAutopilot() }
                true
            }
            else -> false
        }
    }

    fun updateMenuItems() {
        // This also runs from delayed posts, which can fire after the view is gone, so it returns
        // early in that case.
        if (isAdded && view != null) {
            val menu = toolbar?.menu
            if (menu != null) {
                val showDetails = !listData.model.isEmpty
                val detailsItem = menu.findItem(R.id.autopilot_details)
                detailsItem?.isVisible = showDetails

                // For example, if autopilot is active and playWhenReady is true, the entry reads
                // pause and skip is shown. If it is active but paused, the entry reads start and
                // skip is hidden.
                val isActiveAndPlaying = listData.model.isActive && playerObservable.playWhenReady
                val playItem = menu.findItem(R.id.autopilot_play)
                playItem?.title =
                    context?.getString(if (isActiveAndPlaying) R.string.autopilot_pause else R.string.autopilot_start)

                val skipItem = menu.findItem(R.id.autopilot_skip)
                skipItem?.isVisible = isActiveAndPlaying
            }
        }
    }

    fun showOnboarding(canDismiss: Boolean) {
        activity?.supportFragmentManager?.let { Navigator.openAutopilotOnBoarding(it, canDismiss) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The recycler is set up again on a configuration change and on resume, so the grid
        // follows the current screen size.
        setUpRecyclerView(getRecyclerView())
    }

    override fun setDrawerToggle(toolbar: Toolbar) {
        super.setDrawerToggle(toolbar)
        // The toolbar icons are tinted with a text color picked for contrast against toolbarColor.
        ToolbarColorizeHelper.colorizeToolbar(toolbar, ColorUtils.getTextColorForBackground(this.toolbarColor))
    }

    override fun getToolbar(): CustomToolbar? {
        return binding?.toolbar?.toolbar
    }

    override fun onDetach() {
        listData.model.removeStateListener(stateListener)
        playerObservable.removeOnPropertyChangedCallback(playerChangeCallback)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        setUpRecyclerView(getRecyclerView())
    }

    override fun setCustomRecyclerBinding(binding: ViewDataBinding, item: Any, position: Int) {
        super.setCustomRecyclerBinding(binding, item, position)
        // After the base binding, every recycled cell also receives the player observable and the
        // list model as binding variables, so cells can react to playback and autopilot state.
        binding.setVariable(14, playerObservable)
        binding.setVariable(17, listData.model)
    }
}
