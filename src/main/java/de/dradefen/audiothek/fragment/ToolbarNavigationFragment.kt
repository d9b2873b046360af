/*
 * Base fragment that wires up a toolbar once the binding is ready, giving it a menu, a click
 * handler, a title and, where cast services exist, a cast button. It animates the toolbar
 * background between colors, tints the toolbar content, and records page views through AppTracker.
 * One lazily created cast state listener is added to the shared CastContext in i0 and removed in
 * h0 and d0. d0 also cancels any running color animation. The TrackingHost overrides return null
 * unless a subclass overrides them.
 */
package de.dradefen.audiothek.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import base.BaseBindingFragment
import base.ToolbarCastStateListener
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import de.dradefen.audiothek.R
import de.dradefen.audiothek.account.ams.AMSFragment
import de.dradefen.audiothek.category.CategoryPageFragment
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.search.SearchViewDelegate
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.views.utils.ColorUtils
import de.br.audioplayer.cast.CastOptionsProvider
import event.TrackingEvent
import tracking.TrackingHost
import tracking.TrackingInfo
import tracking.TrackingSource
import ui.ColorUpdateListener
import ui.ToolbarTinter

abstract class ToolbarNavigationFragment<T : ViewDataBinding> : BaseBindingFragment<T>(), Toolbar.OnMenuItemClickListener, TrackingHost {
    var colorAnimator: ValueAnimator? = null

    override fun getTrackingSource(): TrackingSource? {
        return null
    }

    override fun getPageTrackingEvent(): TrackingEvent? {
        // The super result is discarded; null is returned regardless.
        super.getPageTrackingEvent()
        return null
    }

    override fun trackingEventFor(trackingData: Any?): TrackingEvent? {
        super.trackingEventFor(trackingData)
        return null
    }

    /**
     * One instance for the fragment's lifetime, so the listener removed from CastContext is the
     * same object that was added.
     */
    private val castStateListenerLazy: Lazy<CastStateListener> = lazy { ToolbarCastStateListener(this) }

    protected abstract fun getToolbar(): Toolbar?

    override fun onBindingReady() {
        getToolbar()?.let { toolbar -> setupToolbar(toolbar) }
    }

    fun animateToolbarColor(startColor: Int) {
        // Zero counts as no color and leaves the toolbar untouched; getToolbarBackgroundColor
        // yields 0 when there is no context.
        if (startColor == 0) {
            return
        }
        // Cancelling the previous animation first stops two animators from writing the background
        // at once.
        colorAnimator?.cancel()
        colorAnimator = null
        val appActivity = getAppActivity()
        appActivity?.let { activity ->
            val oldColor = activity.toolbarColor
            // The animator starts from the activity's current toolbarColor and passes each
            // intermediate color to setToolbarBackground, while the tint below and
            // applyToolbarColor use the target color straight away.
            colorAnimator = ColorUtils.interpolateColorDefault(object : ColorUpdateListener(oldColor, startColor) {
                override fun onColorChanged(color: Int) {
                    setToolbarBackground(color)
                }
            })

            context?.let {
                tintToolbar(ColorUtils.textColorFor(startColor, it))
            }

            activity.applyToolbarColor(startColor)
        }
    }

    protected open fun setToolbarBackground(color: Int) {
        // CategoryPageFragment instances skip the background change by default but are still
        // tinted.
        if (isColorable()) getToolbar()?.setBackgroundColor(color)
    }

    protected open fun tintToolbar(color: Int) {
        getToolbar()?.let { ToolbarTinter.tint(it, color) }
    }

    fun getCastStateListener() = castStateListenerLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Checked before super.onCreateView runs; a page view is tracked only when the fragment is
        // trackable on view and either a0 was already set or the fragment is trackable on restart.
        val isFirstTime = a0 == null
        val result = super.onCreateView(inflater, container, savedInstanceState)
        if (isTrackableOnView() && (!isFirstTime || isTrackableOnRestart())) {
            trackPageView()
        }
        return result
    }

    protected open fun getToolbarBackgroundColor(): Int = context?.let { ContextCompat.getColor(it, R.color.app_bar_bg_color) } ?: 0

    protected open fun getMenuResId(): Int? = R.menu.menu_toolbar

    override fun d0() {
        if (CastOptionsProvider.hasServices(context)) {
            context?.let {
                CastContext.getSharedInstance(it).removeCastStateListener(getCastStateListener()) }
        }
        colorAnimator?.cancel()
        colorAnimator = null

        super.d0()
    }

    protected fun hasToolbar() = getToolbar() != null

    open protected fun setupToolbar(toolbar: Toolbar) {

        // A null menu resource skips inflation; the cast lookup below then finds no item.
        getMenuResId()?.let { toolbar.inflateMenu(it) }
        toolbar.setOnMenuItemClickListener(this)
        updateTitle()

        // The cast button is wired only when the menu holds action_cast and cast services are
        // present.
        if (toolbar.menu.findItem(R.id.action_cast) != null && CastOptionsProvider.hasServices(context)) {
            try {
                CastButtonFactory.setUpMediaRouteButton(context, toolbar.menu, R.id.action_cast)
            }catch (e: Exception){

            }

        }
    }

    override fun h0() {
        super.h0()

        if (CastOptionsProvider.hasServices(context)) {
            context?.let {
                CastContext.getSharedInstance(it).removeCastStateListener(getCastStateListener()) }
        }
    }

    override fun i0() {
        super.i0()
        // Without a toolbar, none of the color, search icon or cast listener steps run.
        if (!hasToolbar()) {
            return
        }
        // Here only AMS fragments start a color animation, towards the default app bar color.
        if (isAmsFragment()) {
            animateToolbarColor(getToolbarBackgroundColor())
        }
        getAppActivity()?.searchViewDelegate?.let { delegate: SearchViewDelegate ->
            delegate.navigationIconAnimation = true
            delegate.searchView?.setNavigationIconAnimation(true)
        }

        // Paired with the removal in h0 and d0, which uses the same lazy listener.
        if(CastOptionsProvider.hasServices(context)) {
            val castContext = CastContext.getSharedInstance(t0())
            val listener = getCastStateListener()
            castContext.addCastStateListener(listener)
        }
    }

    protected open fun isAmsFragment(): Boolean {
        return this is AMSFragment
    }

    //overwrite on this to handle menu items other than search
    open protected fun onToolbarMenuItemClick(itemId: Int): Boolean {
        return false
    }

    /**
     * The search item is handled here and always consumed; other ids go to onToolbarMenuItemClick,
     * which returns false unless overridden.
     */
    override fun onMenuItemClick(item: MenuItem) = when (item.getItemId()) {
        R.id.action_search -> {
            getAppActivity()?.apply {
                searchViewDelegate?.let { delegate: SearchViewDelegate -> delegate.searchView?.h(true, item) }
            }
            true
        }
        else -> {
            onToolbarMenuItemClick(item.getItemId())
        }
    }

    protected open fun getTitleResId(): Int {
        return 0
    }

    protected open fun getTitleText(): String? {
        return null
    }

    protected fun updateTitle() {
        getToolbar()?.let {
            // Text takes priority over the resource id; with no text and an id of 0, the current
            // title is left unchanged.
            if (getTitleText() != null) {
                it.setTitle(getTitleText())
            } else if (getTitleResId() != 0) {
                it.setTitle(O(getTitleResId()))
            }
        }
    }

    open protected fun isColorable() = this !is CategoryPageFragment

    open protected fun isTrackableOnRestart() = this !is AMSFragment
    open protected fun isTrackableOnView() = this !is AMSFragment

    fun trackPageView(open: Boolean = false, info: TrackingInfo = getTrackingInfo()) {
        // isPlaying is refreshed on every call and is false when there is no context; the default
        // info is fetched from getTrackingInfo on each call.
        info.isPlaying = context?.let { context -> AppPlayerManager.getInstance(context).player.isPlaying } ?: false
        AppTracker.getInstance().trackPage(getTrackingSource(), info, open = open)
    }
}
