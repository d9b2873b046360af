/*
 * Makes a ViewPager ignore touches while it has no adapter or an empty one, and feeds every page
 * change one fixed velocity instead of the caller's.
 */
package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Sits in ViewPager's own package so it can override the package-private setCurrentItemInternal.
 */
class CustomSpeedViewPager : ViewPager {

    val scrollDuration = 3000

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        // Declining here lets parent views keep the gesture.
        return if (adapter == null || adapter?.count == 0) {
            false
        } else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (adapter == null || adapter?.count == 0) {
            false
        } else super.onTouchEvent(ev)
    }

    // Always passes the fixed scrollDuration in place of the given velocity
    override fun setCurrentItemInternal(item: Int, smoothScroll: Boolean, always: Boolean, velocity: Int) =
        super.setCurrentItemInternal(item, smoothScroll, always, scrollDuration)
}
