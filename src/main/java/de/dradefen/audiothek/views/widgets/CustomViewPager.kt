/*
 * Lets touch swiping of the pager be switched off, and ignores touches while it has no adapter or
 * no pages.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class CustomViewPager : ViewPager {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set this to false to block swiping; both touch handlers then return false, so the events
     * pass to other views.
     */
    var touchInputEnabled = true

    /**
     * The override is final, so subclasses cannot skip the enabled and empty-adapter checks.
     */
    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!touchInputEnabled)
            return false
        if (adapter != null && adapter?.count != 0)
            return super.onInterceptTouchEvent(event)
        return false
    }

    final override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!touchInputEnabled)
            return false
        if (adapter != null && adapter?.count != 0)
            return super.onTouchEvent(ev)
        return false
    }
}
