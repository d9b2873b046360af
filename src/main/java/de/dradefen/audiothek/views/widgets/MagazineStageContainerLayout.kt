/*
 * Switches the magazine stage between two presentations of the same model list. It shows a
 * ViewPager with page indicator when the device is in portrait and the stage-expand setting is on,
 * and a horizontal recycler view otherwise. updateStage makes that choice and runs when the model
 * is set, when the view is attached and when the configuration changes; it does nothing until a
 * model exists. The shared position field carries the current item across switches: page selection
 * in the pager writes it, and so does the recycler's first visible item on a configuration change.
 * Both presentations report page views through trackPageView, and the pager's transformer flips
 * the card on each page.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.magazine.MagazineStagePagerAdapter
import de.dradefen.audiothek.navigation.Navigator
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.settings.SettingsStore
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.utils.ViewUtils
import de.dradefen.audiothek.views.widgets.page_indicator.PageIndicatorClickListener
import de.dradefen.audiothek.views.widgets.page_indicator.PageIndicatorView

/**
 * The [LinearLayout] hosting the magazine stage: a pager with page indicator when the stage is
 * expanded in portrait mode, otherwise the horizontal magazine stage recyclerView.
 */
class MagazineStageContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), MagazineStagePagerAdapter.PageClickListener, PageIndicatorClickListener,
    ViewPager.OnPageChangeListener {

    private var recyclerView: MagazineStageRecyclerView? = null
    private var pager: ViewPager? = null
    private var pageIndicator: PageIndicatorView? = null
    /**
     * Index of the stage item to show after a switch, applied to whichever view becomes visible.
     */
    private var position = 0
    var model: List<AudioModelObservable>? = null
        set(value) {
            field = value
            // The list goes to the recycler here only after it has been shown once; before that,
            // updateStage loads it the first time the recycler becomes current.
            if (modelLoaded) value?.let { recyclerView?.setModel(it) }
            updateStage()
        }
    private var modelLoaded = false
    private var pagerAdapter: MagazineStagePagerAdapter? = null
    /**
     * The view updateStage last made visible, compared by identity so visibility, adapter and
     * listener setup run only when the mode actually changes.
     */
    private var currentView: View? = null
    var isFlipEnabled = true
    private var scrollingForward = true

    override fun onFinishInflate() {
        super.onFinishInflate()

        recyclerView = findViewById(R.id.recycler)
        pager = findViewById(R.id.pager)
        pageIndicator = findViewById(R.id.page_indicator)
        pageIndicator?.setClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateStage()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val layoutManager = recyclerView?.layoutManager
        if (recyclerView?.visibility == View.VISIBLE && layoutManager is LinearLayoutManager) {
            // Read before updateStage can hide the recycler, so a rotation that brings up the
            // pager opens it on the same item, e.g. first visible item 3 gives pager page 3.
            position = layoutManager.findFirstVisibleItemPosition()
        }
        updateStage()
    }

    private fun updateStage() {
        if (model == null) {
            return
        }
        val expand = !ViewUtils.isInLandscapeMode(context) && SettingsStore.isStageExpand(context)
        if (expand) {
            if (currentView !== pager) {
                currentView = pager
                pager?.visibility = View.VISIBLE
                pageIndicator?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
                // The pager adapter is built once, with the model and position at that moment;
                // later switches back to the pager only restore the current item.
                if (model != null && pagerAdapter == null) {
                    val adapter = MagazineStagePagerAdapter(this, model!!, position)
                    pagerAdapter = adapter
                    pager?.adapter = adapter
                    pageIndicator?.let {
                        it.attach(adapter)
                        pager?.addOnPageChangeListener(it)
                    }
                    pager?.addOnPageChangeListener(this)
                    pager?.setPageTransformer(false, pageTransformer, 0)
                }
                pager?.currentItem = position
            }
            // This check runs on every expanded update, not only when switching to the pager.
            if (pager?.adapter != null && pager?.visibility == View.VISIBLE) {
                pager?.post(StageUpdateRunnable(this))
            }
        } else {
            if (currentView !== recyclerView) {
                currentView = recyclerView
                pager?.visibility = View.GONE
                pageIndicator?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                if (!modelLoaded) {
                    modelLoaded = true
                    model?.let { recyclerView?.setModel(it) }
                }
                recyclerView?.scrollToPosition(position)
                // Clearing first keeps a single scroll listener even though this branch runs on
                // every switch back to the recycler.
                recyclerView?.clearOnScrollListeners()
                recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        // A page view is tracked only when scrolling stops after a last scroll
                        // step with dx of zero or more, so scrolling back to earlier items is not
                        // tracked.
                        if (scrollingForward) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                trackPageView()
                            }
                        }
                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        scrollingForward = dx >= 0
                    }
                })
            }
        }
    }

    override fun onClick(position: Int) {
        // Jumps from an indicator tap turn off the flip animation; nothing in this class sets it
        // back to true.
        isFlipEnabled = false
        pager?.currentItem = position
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        trackPageView()
    }

    /**
     * Pager and recycler send the same fixed page and section labels, together with the cached
     * home page model and the current cast connection state.
     */
    private fun trackPageView() {
        val trackingInfo = TrackingInfo(
            "Startseite",
            "B\u00fchne"
        )
        AppTracker.get()
            .onEvent(
                HomePageInteractorRegistry.interactor.cachedModel,
                trackingInfo,
                PlayerManager.getInstance(context).isCastConnected
            )
    }

    override fun onPageClicked(
        view: View,
        item: AudioModelObservable
    ) {
        Navigator.openDetailPage(
            (context as FragmentActivity).supportFragmentManager,
            item,
            "stagePortrait",
            view = view
        )
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}
    /**
     * A new transformer is created on each read, which happens only when the pager adapter is
     * first set up.
     */
    private val pageTransformer: PageTransformer
        get() = PageTransformer()

    inner class PageTransformer : ViewPager.PageTransformer {

        override fun transformPage(
            view: View,
            position: Float
        ) {
            // Pages exactly one width off centre are reset so they are unflipped when they scroll
            // back in; any other offset, including the centred page, starts the flip, animated
            // unless isFlipEnabled was cleared.
            if (position == -1f || position == 1f) {
                resetCardFlip(view)
            } else {
                startCardFlip(view, isFlipEnabled)
            }
        }
    }

    private fun startCardFlip(
        view: View?,
        animated: Boolean
    ) {
        if (view == null) {
            return
        }
        // Views without a card child are skipped by the null-safe call.
        val flipCardView = view.findViewById<FlipCardView>(R.id.card)
        flipCardView?.startFlipIn(animated)
    }

    private fun resetCardFlip(view: View?) {
        if (view == null) {
            return
        }
        val flipCardView = view.findViewById<FlipCardView>(R.id.card)
        flipCardView?.resetFlipIn()
    }
}
