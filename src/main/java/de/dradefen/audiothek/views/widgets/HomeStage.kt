/*
 * A looping carousel of home stage teasers: a ViewPager, a page indicator and a crossfading teaser
 * image. The adapter gets the item list padded with a copy of the last item in front and the first
 * item at the end. Props arrive through setProps and views through bindLayout, and init runs once
 * both exist: it builds the adapter, loads the current teaser image and sends a tracking event for
 * the shown item. currentPosition holds pager coordinates, and mapPosition converts them to an
 * index in props.items. When a swipe settles on a padding page, the pager jumps without animation
 * to the real counterpart.
 */
package de.dradefen.audiothek.views.widgets

import adapter.HomeStageAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import breakpoints.Breakpoint
import breakpoints.BreakpointHelper
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.performClick
import de.dradefen.audiothek.views.widgets.page_indicator.InfinitePageIndicatorView
import media.MediaInfo
import stage.HomeStageProps
import tracking.PeachCollectorState
import tracking.VisibleItemsProvider

class HomeStage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ResponsiveView(context, attrs, defStyle), ViewPager.OnPageChangeListener, VisibleItemsProvider {
    private var pageIndicator: InfinitePageIndicatorView? = null
    private var pager: ViewPager? = null
    private var crossfadeLayout: CrossfadeImageLayout? = null
    /**
     * True when the last selected page was a padding page. The next selection is then the silent
     * jump to the real page, so its image load and tracking event are skipped.
     */
    private var wasLoopEdge: Boolean = false

    private var props: HomeStageProps? = null
    private var adapter: HomeStageAdapter? = null
    private var breakpoint: Breakpoint? = null
    /**
     * A pager position, not a list index; it starts at 1, the first real item.
     */
    private var currentPosition = UNSET_POSITION

    private val items: List<PeachCollectorState>?
        get() = props?.items

    override val alwaysUpdateOnConfigChange: Boolean = true

    override fun bindLayout(binding: ViewDataBinding, breakpoint: Breakpoint) {
        pager = binding.root.findViewById(R.id.pager)
        pageIndicator = binding.root.findViewById<InfinitePageIndicatorView>(R.id.page_indicator)?.apply {
            // The indicator reports list indices, so 1 is added to skip the leading padding page.
            setClickListener { position -> pager?.currentItem = position + 1 }
        }
        crossfadeLayout = binding.root.findViewById(R.id.crossFadeImageLayout)
        init(breakpoint, true)
    }

    /**
     * Handle loop behavior of HomeStage pager
     * Positions in the pager are infinite:
     * [C, A, B, C, A]
     *  0  1  2  3  4
     * In this case, the array only consists of three items (A, B and C)
     * 0 and 4 are virtual items. 0 maps to C, 4 maps to A
     * Whenever the pager scroll ends in a virtual item, we need to scroll ourselves to the real counter part
     * After the swipe has stopped, we jump to either 1 or 3
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                // For a padding page, the pair's second value is true and its first is the real
                // pager position, e.g. with three items page 0 jumps to 3 and page 4 jumps to 1.
                val pageInfo = getPageInfo(currentPosition) ?: return
                if (pageInfo.second) {
                    pager?.setCurrentItem(pageInfo.first, false)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        val mappedPosition = mapPosition(position) ?: return
        val item = items?.getOrNull(mappedPosition.first) ?: return
        if (!wasLoopEdge) {
            loadTeaserImage(item)
            performClick(item.tracking.event())
        }
        wasLoopEdge = mappedPosition.second
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun getVisibleItemPositions(): List<Pair<Int, MediaInfo>> {
        // Positions from the pager include the virtual loop items and need adjusting
        val mappedPosition = mapPosition(currentPosition) ?: return emptyList()
        val pos = mappedPosition.first
        val item = items?.getOrNull(pos) ?: return emptyList()
        return listOf(Pair(pos, item))
    }

    override fun layoutIdFor(breakpoint: Breakpoint): Int =
        if (breakpoint == Breakpoint.Small) {
            R.layout.home_stage_s
        } else {
            R.layout.home_stage_m
        }

    fun init(breakpoint: Breakpoint, forceUpdateAdapter: Boolean) {
        this.breakpoint = breakpoint
        val items = this.items ?: return
        val mappedPosition = mapPosition(currentPosition) ?: return
        val item = items.getOrNull(mappedPosition.first) ?: return

        val getItemLayoutId = {
            if (breakpoint == Breakpoint.Small)
                R.layout.home_stage_page_s
            else
                R.layout.home_stage_page_m
        }
        // The adapter is rebuilt when bindLayout forces it, or built when props first arrive after
        // a pager exists; later setProps calls keep the existing adapter.
        if (pager != null && (adapter == null || forceUpdateAdapter)) {
            setupAdapter(getItemLayoutId)
        }
        loadTeaserImage(item)

        // A page change makes onPageSelected send the tracking event, unless it follows a loop edge.
        val selectsPage = pager != null && pager?.currentItem != currentPosition && !wasLoopEdge
        pager?.setCurrentItem(currentPosition)
        if (!selectsPage) {
            performClick(item.tracking.event())
        }
        if (pager?.adapter != null) {
            if (pager?.visibility == View.VISIBLE) {
                // Deferred with post so onLayoutChange runs after the current pass, and only while
                // the pager is visible.
                pager?.post(::onLayoutChange)
            }
        }
    }

    fun setProps(props: HomeStageProps) {
        this.props = props
        breakpoint?.let { init(it, false) }
    }

    /**
     * Returns the pager position to show and whether position is a padding page. With three items,
     * 0 gives (3, true), 4 gives (1, true) and 2 gives (2, false). Returns null when there are no
     * props.
     */
    fun getPageInfo(position: Int): Pair<Int, Boolean>? {
        val propsValue = props ?: return null
        val originalListSize = propsValue.items.size
        return when (position) {
            0 -> {
                Pair(originalListSize, true)
            }
            originalListSize + 1 -> {
                Pair(1, true)
            }
            else -> {
                Pair(position, false)
            }
        }
    }

    /**
     * Subtracts one to turn the pager position into a list index, so with three items 0 maps to
     * (2, true), the last item.
     */
    fun mapPosition(position: Int): Pair<Int, Boolean>? {
        val pageInfo = getPageInfo(position) ?: return null
        return Pair(pageInfo.first - 1, pageInfo.second)
    }

    private fun setupAdapter(getItemLayoutId: () -> Int) {
        val propsValue = props ?: return
        val existingItems = propsValue.items
        // Needs at least one item, since last() and first() throw on an empty list. For example,
        // [A, B, C] becomes [C, A, B, C, A].
        val pagerItems = listOf(existingItems.last(), *existingItems.toTypedArray(), existingItems.first())
        adapter = HomeStageAdapter(getItemLayoutId, HomeStageProps(propsValue.title, pagerItems))
        pager?.adapter = adapter
        pageIndicator?.let { indicator ->
            indicator.setMapAdapterToDataPosition { index -> mapPosition(index)?.first ?: -1 }
            indicator.setPageCount(pagerItems.size)
            pager?.addOnPageChangeListener(indicator)
        }
        pager?.addOnPageChangeListener(this)
        pager?.setPageTransformer(false, EmptyPageTransformer(), View.LAYER_TYPE_NONE)
    }

    fun loadTeaserImage(item: PeachCollectorState) {
        val audio = item.content.audio
        // Falls back to imageLink when there is no teaser image.
        crossfadeLayout?.imageUrl = audio.teaserImageLink ?: audio.imageLink
    }

    companion object {
        @JvmStatic
        fun getAspectRatio(context: Context): Float {
            return if (BreakpointHelper.isTablet(context)) {
                2.4f
            } else {
                val breakpoint = BreakpointHelper.breakpoint(context)
                if (breakpoint == Breakpoint.Small) {
                    0.7f
                } else if (breakpoint == Breakpoint.Large) {
                    1.67f
                } else {
                    2.4f
                }
            }
        }

        private const val UNSET_POSITION = 1
    }

    class EmptyPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {}
    }
}
