/*
 * Shows one organization's publication services as pages in a ViewPager and colors the header,
 * tabs, toolbar text and system bars from each page's color. onCreate reads the "id" and
 * "transition" arguments. onBindingCreated registers dataStateCallback with the interactor's data
 * state and runs it once right away. Once data is ready, the callback builds pageItems, installs
 * the adapter, restores the last chosen service from ChannelPreferencesStorage and only then
 * attaches pageChangeListener. Scrolling blends neighbouring page colors, selecting a page saves
 * its id, and colorAnimator is cancelled before each new color change and in onDestroyView.
 */
package de.dradefen.audiothek.publicationService.container

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.preferences.channel.ChannelServiceItem
import de.dradefen.audiothek.util.hideLoading
import de.dradefen.audiothek.util.showLoading
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import fd.PublicationServiceItem
import kd.ChannelPreferencesStorage
import ud.BroadcasterRootBinding
import vc.OrganizationsInteractor
import df.TrackingData
import df.TrackingSource
import df.TrackingHost
import lf.PageTrackingCallback
import lf.ColorTransition
import lf.ToolbarTheme
import ee.ChannelPagerAdapter
import ee.PageableContainer
import nd.RepositoryProvider
import se.ChannelPageFragment
import se.ChannelPageViewModel
import yd.TrackingFragment
import yd.TrackingToolbarFragment

class ChannelContainerFragment : TrackingToolbarFragment<BroadcasterRootBinding>(), TrackingFragment {

    /**
     * Holds the running toolbar color animation so that scrolling, page selection or view teardown
     * can cancel it before applying their own colors.
     */
    private var colorAnimator: ValueAnimator? = null
    private var transitionNames: TransitionNamesBundle? = null

    /**
     * Comes from the "id" argument, or "" when it is missing. It keys the organization lookup, the
     * service list and the saved channel.
     */
    private lateinit var organizationId: String
    private lateinit var interactor: OrganizationsInteractor
    private lateinit var storage: ChannelPreferencesStorage
    /**
     * Stays null until dataStateCallback loads data. Until then pageItem returns null and
     * colorForPage returns the fallback color.
     */
    private var pageItems: List<PublicationServiceItem>? = null

    /**
     * Evaluated once on first access and needs an attached context at that moment.
     */
    private val isNightMode: Boolean by lazy {
        val ctx = requireContext()
        val uiMode = ctx.resources.configuration.uiMode
        val nightModeFlag = Configuration.UI_MODE_NIGHT_MASK and uiMode
        nightModeFlag == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * In night mode this color replaces the page colors for the header, tabs and system bars.
     */
    private val nightModeBgColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.card_bg_color)
    }

    override fun getLayoutId() = R.layout.broadcaster_root

    override fun isTrackableOnRestart() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interactor = OrganizationsInteractorRegistry.getInteractor()
        organizationId = arguments?.getString("id") ?: ""

        storage = ChannelPreferencesStorage(requireContext(), 0)

        if (requireArguments().containsKey("transition")) {
            transitionNames = requireArguments().getSerializable("transition") as TransitionNamesBundle
            // The parent's page id is written into the transition bundle so the shared element
            // callback and the pages use the same id.
            transitionNames?.pageId = pageId()
        }
        // Maps the first view of the current page to its publication service id for shared element transitions
        val pageTrackingCallback = PageTrackingCallback(
                {
                    // The result is null when there is no pager or adapter, when the current page
                    // is not a ChannelPageFragment, or when its container has no children.
                    binding?.pager?.run {
                        val childPage = adapter?.instantiateItem(this, currentItem)
                        if (childPage is ChannelPageFragment) {
                            val pageContainer: ViewGroup? = childPage.pageContainer
                            val firstView: View? = pageContainer?.getChildAt(0)
                            return@run if (firstView != null) {
                                firstView to (childPage.viewModel as ChannelPageViewModel).pageItem.observable.id
                            } else null
                        } else return@run null
                    }
                },
                pageId()
        )
        setEnterSharedElementCallback(pageTrackingCallback)
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.setTransitionNames(transitionNames)
        binding?.setDataState(interactor.dataState)
        // The listener is registered first, and the callback is then called with the current
        // state, so data that has already loaded is shown without waiting for a state change.
        interactor.dataState.addStateListener(dataStateCallback)
        dataStateCallback(interactor.dataState.state.value)
        binding?.playerLayout?.setOnClickListener { mainActivity?.openPlayer() }
        if (isNightMode) {
            setBackgroundColors(nightModeBgColor, nightModeBgColor)
        }
    }

    override val toolbar: Toolbar?
        get() = binding?.toolbarBinding?.toolbar

    private val title: String
        get() {
            // The cast throws if dataContainer is not an OrganizationsContainer.
            val organizationsContainer: OrganizationsContainer = interactor.dataContainer as OrganizationsContainer
            val organization = organizationsContainer.getOrganizationById(organizationId)
            return organization.name
        }

    override fun getTrackingSource(): TrackingSource {
        return interactor.dataContainer as OrganizationsContainer
    }

    /**
     * Prefers the tracking data of the current child page when that page is a TrackingHost and, if
     * it is a Fragment, is added. Otherwise it falls back to source "Sender" with the organization
     * title. Without a context the child lookup is skipped.
     */
    override fun getTrackingData(): TrackingData {
        var source: TrackingHost? = null
        if (context != null) {
            val childPage = binding?.pager?.run {
                adapter?.instantiateItem(this, currentItem)
            }
            source = (childPage as? TrackingHost)?.takeIf { it !is Fragment || it.isAdded }
        }
        return source?.getTrackingData() ?: TrackingData(source = "Sender", label = title)
    }

    override fun onResume() {
        super.onResume()
        animateToolbarColor()
    }

    override val toolbarBackgroundColor: Int
        get() = colorForPage(binding?.pager?.currentItem)

    /**
     * Also applies the toolbar color to the header and both system bar colors.
     */
    override fun setToolbarBackground(color: Int) = super.setToolbarBackground(color).also {
        setBackgroundColors(color, color)
    }

    override fun onDestroyView() {
        // Teardown clears both shared element callbacks and removes the state listener so that
        // later data changes do not touch a destroyed binding. It also stops any running color
        // animation.
        setExitSharedElementCallback(null)
        setEnterSharedElementCallback(null)
        interactor.dataState.removeStateListener(dataStateCallback)
        cancelColorAnimation()
        super.onDestroyView()
    }

    /**
     * A null bundle or a missing "id" compares as "", so it matches a fragment whose
     * organizationId also defaulted to "".
     */
    override fun matches(args: Bundle?) = args?.getString("id").orEmpty() == organizationId

    private fun setBackgroundColors(color: Int, statusBarColor: Int) {
        binding?.header?.setBackgroundColor(color)
        // The first color goes to the main system bar color and the second to the status bar.
        // animateToolbarColor passes different values here.
        mainActivity?.setSystemBarColors(color, statusBarColor)
    }

    private fun applyTextColor(color: Int) {
        binding?.tabs?.setSelectedTabIndicatorColor(color)
        // Unselected tabs use the selected color at alpha 128, about half opacity. coerceIn leaves
        // 128 unchanged.
        binding?.tabs?.setTabTextColors(ColorUtils.setAlphaComponent(color, 128.coerceIn(0, 255)), color)
        ToolbarTheme.apply(binding?.toolbarBinding?.toolbar, color)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Only a partial offset blends colors. A cancelled animation cannot then overwrite the
            // blend during a drag.
            if (positionOffset > 0f) {
                cancelColorAnimation()
                updateColors(position, positionOffset)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}

        // Bright page colors get dark text. White has luminance 1.0, which is above 0.45, so it
        // gets text_dark, while a dark navy near 0.05 gets text_light.
        override fun onPageSelected(position: Int) {
            cancelColorAnimation()

            if (!isNightMode) {
                context?.let { context ->
                    val color = colorForPage(position)
                    val textDark = ContextCompat.getColor(context, R.color.text_dark)
                    val textLight = ContextCompat.getColor(context, R.color.text_light)
                    applyTextColor(if (ColorUtils.calculateLuminance(color) > 0.45f) textDark else textLight)
                }
            }

            (storage.item as ChannelServiceItem).putChannel(
                organizationId,
                pageItem(position)?.observable?.id.orEmpty()
            )
            // Remembers the selected service per organization, or "" when the position has no
            // item, so the next data load can restore it.
            storage.save()

            updateToolbar()

            (parentFragment as? PageableContainer)?.onChildPageSelected(pageItems?.get(position)?.observable?.id)
        }
    }

    /**
     * Blends each ARGB channel linearly between the page at position and the next one. With red
     * 0xFFFF0000, blue 0xFF0000FF and an offset of 0.25, red becomes 255*0.75 = 191 and blue
     * becomes 63 after truncation. On the last page the right color equals the left color, so
     * nothing changes.
     */
    private fun updateColors(position: Int, positionOffset: Float) {
        val leftPageColor: Int = colorForPage(position)

        val nextPosition = position + 1
        val rightPageColor = if (nextPosition >= (pageItems?.size ?: 0)) {
            leftPageColor
        } else {
            colorForPage(nextPosition)
        }

        val invPositionOffset = 1 - positionOffset

        val alpha = (Color.alpha(leftPageColor) * invPositionOffset) + (Color.alpha(rightPageColor) * positionOffset)
        val red = (Color.red(leftPageColor) * invPositionOffset) + (Color.red(rightPageColor) * positionOffset)
        val green = (Color.green(leftPageColor) * invPositionOffset) + (Color.green(rightPageColor) * positionOffset)
        val blue = (Color.blue(leftPageColor) * invPositionOffset) + (Color.blue(rightPageColor) * positionOffset)

        val interpolatedColor = Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())

        // In night mode the tabs and header keep the fixed night color, and only the tab indicator
        // follows the blended page color.
        if (isNightMode) {
            val backgroundColor = nightModeBgColor
            binding?.tabs?.setBackgroundColor(backgroundColor)
            binding?.tabs?.setSelectedTabIndicatorColor(interpolatedColor)
            setBackgroundColors(nightModeBgColor, nightModeBgColor)
        } else {
            binding?.tabs?.setBackgroundColor(interpolatedColor)
            setBackgroundColors(interpolatedColor, interpolatedColor)
        }
    }

    @ColorInt
    private fun colorForPage(position: Int?): Int {
        return pageItem(position)?.color
                ?: ContextCompat.getColor(requireContext(), R.color.station_fallback_color)
    }

    private fun pageId() = (parentFragment as? PageableContainer)?.getPageId()

    /**
     * List.get throws if the position is outside pageItems.
     */
    private fun pageItem(position: Int?) = position?.let { pageItems?.get(it) }

    /**
     * Rebuilds the pager only when the state equals 0 and a broadcaster is present. An empty
     * service list leaves the pager as it was. Otherwise the loading view is shown or hidden
     * according to the interactor's state.
     */
    private val dataStateCallback: (Int) -> Unit = { state ->
        var index = 0
        if (state == 0 && (interactor.dataContainer as OrganizationsContainer).broadcaster != null) {
            val repository = RepositoryProvider.getRepository()
            val container = interactor.dataContainer as OrganizationsContainer
            pageItems = repository.toPublicationServiceItems(container.getServicesById(organizationId))
            if (!pageItems.isNullOrEmpty()) {
                val adapter = ChannelPagerAdapter(pageItems, childFragmentManager, transitionNames)
                // The listener is detached while the adapter and current item are replaced. This
                // keeps setup from firing it and stops repeated callbacks from adding it twice. It
                // is re-added further down.
                binding?.pager?.removeOnPageChangeListener(pageChangeListener)
                binding?.pager?.adapter = adapter
                binding?.run { tabs?.setupWithViewPager(pager) }
                binding?.loadingView?.hideLoading()
                binding?.tabs?.visibility = if (adapter.count > 1) View.VISIBLE else View.GONE

                // Restore the last selected publication service of this organization
                val selectedId = (storage.item as ChannelServiceItem).getChannel(organizationId)
                // Looks for the saved id case-insensitively. With no match, index stays 0.
                pageItems?.let { items ->
                    items.indices.filter {
                        selectedId.equals(pageItems?.get(it)?.observable?.id, ignoreCase = true)
                    }.firstOrNull()?.let { index = it }
                }
                binding?.pager?.currentItem = index
                // Selection handling is run explicitly after layout because the listener is
                // detached while the current item is set. This way the text color, storage and
                // parent notification also happen for the first page.
                binding?.pager?.post { pageChangeListener.onPageSelected(index) }
                // An offset of 0 sets the colors exactly to the restored page.
                updateColors(index, 0f)
                binding?.pager?.addOnPageChangeListener(pageChangeListener)
                animateToolbarColor()
                // The postponed enter transition starts only after the pager has had a layout pass
                // with the new adapter.
                binding?.pager?.post { startPostponedEnterTransition() }
            }
        } else if (interactor.dataState.isLoading()) {
            binding?.loadingView?.showLoading()
        } else if (interactor.dataState.isError()) {
            // On error the loading view is hidden and the pager keeps whatever it showed before.
            binding?.loadingView?.hideLoading()
        }
    }

    override fun getToolbarTitle(): String {
        return title
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Animates the header from the activity's onMainPageEnd color to the current page color, or to
     * the night color. The status bar is set to the end color at once, and the text contrast is
     * chosen from the end color.
     */
    private fun animateToolbarColor() {
        cancelColorAnimation()

        val activity = mainActivity ?: return
        val endColor = if (isNightMode) {
            nightModeBgColor
        } else {
            colorForPage(binding?.pager?.currentItem)
        }

        val onMainPageEnd = activity.onMainPageEnd
        // A zero onMainPageEnd gives a duration of 0, which applies the end color without a
        // visible transition.
        val duration = if (onMainPageEnd != 0) 1000 else 0

        val colorTransition = object : ColorTransition(onMainPageEnd, endColor) {
            override fun onColorChanged(color: Int) {
                setBackgroundColors(color, endColor)
            }
        }

        val colorAnimator: ValueAnimator =
                de.dradefen.audiothek.views.utils.ColorUtils.interpolate(colorTransition, duration)

        // Stored so that the next color change or onDestroyView can cancel it.
        this.colorAnimator = colorAnimator

        if (!isNightMode) {
            context?.let { context ->
                val textDark = ContextCompat.getColor(context, R.color.text_dark)
                val textLight = ContextCompat.getColor(context, R.color.text_light)
                applyTextColor(if (ColorUtils.calculateLuminance(endColor) > 0.45f) textDark else textLight)
            }
        }
    }

    private fun cancelColorAnimation() {
        colorAnimator?.cancel()
        colorAnimator = null
    }
}
