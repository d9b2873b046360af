/*
 * WebView that joins nested scrolling, so a scrolling parent can take part in vertical drags
 * around the web content's own scrolling. onTouchEvent works on a copy of each event. On down it
 * records y and starts a vertical nested scroll. On move it offers the delta to the parent with
 * dispatchNestedPreScroll, passes the adjusted event to the WebView, then calls
 * dispatchNestedScroll. On up or cancel it stops the nested scroll. nestedScrollOffset adds up how
 * far the view shifted in the window during one gesture, so event coordinates stay consistent. The
 * remaining overrides pass straight through to NestedScrollingChildHelper.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

open class NestedWebView : WebView, NestedScrollingChild {

    /**
     * Filled by the helper: scrollOffset[1] is this view's y shift in the window, and
     * scrollConsumed[1] is the y distance the parent consumed.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    private val scrollingChildHelper = NestedScrollingChildHelper(this)
    /**
     * Total window shift for the current gesture, reset on every down.
     */
    private var nestedScrollOffset = 0
    /**
     * y of the previous event, corrected by window shifts; deltaY is measured from it.
     */
    private var lastMotionY = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.webViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Turned on at construction, because the helper's startNestedScroll does nothing while
        // nested scrolling is disabled.
        isNestedScrollingEnabled = true
    }

    override fun hasNestedScrollingParent(): Boolean {
        return scrollingChildHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return scrollingChildHelper.isNestedScrollingEnabled
    }

    override fun onTouchEvent(eventInput: MotionEvent): Boolean {
        // Works on a copy, so offsetLocation does not change the event the caller passed in.
        val event = MotionEvent.obtain(eventInput)

        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            nestedScrollOffset = 0
        }

        // y is read before any offset is applied, so lastMotionY and deltaY use the raw touch
        // position.
        val y = event.y.toInt()
        // Shifts the copy by the accumulated offset, so the WebView sees coordinates as if the
        // view had not moved.
        event.offsetLocation(0f, nestedScrollOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up. Example: last 500 and now 470 gives deltaY
                // 30.
                var deltaY = lastMotionY - y
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // Example: if the parent consumed 20 of 30, deltaY drops to 10.
                    deltaY -= scrollConsumed[1]
                    // Subtracts the view's own window shift, so the next delta does not count that
                    // movement as finger motion.
                    lastMotionY = y - scrollOffset[1]
                    event.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                    nestedScrollOffset += scrollOffset[1]
                }
                val returnValue = super.onTouchEvent(event)

                // Passes the remaining deltaY as unconsumed. On success, the window shift is again
                // folded into the event, the running offset and lastMotionY.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedScrollOffset += scrollOffset[1]
                    lastMotionY -= scrollOffset[1]
                }
                return returnValue
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val returnValue = super.onTouchEvent(event)
                // The nested scroll is stopped only after the WebView has handled the release.
                stopNestedScroll()
                return returnValue
            }
            MotionEvent.ACTION_DOWN -> {
                val returnValue = super.onTouchEvent(event)
                // Set after super handles the press, so the first move measures from the press
                // point.
                lastMotionY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                return returnValue
            }
            else -> return super.onTouchEvent(event)
        }
    }

    override fun startNestedScroll(axes: Int): Boolean {
        // Uses the touch type, like hasNestedScrollingParent and stopNestedScroll, so start, query
        // and stop all refer to the same nested scroll.
        return scrollingChildHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        scrollingChildHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed:
    Int, offsetInWindow: IntArray?): Boolean {
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        scrollingChildHelper.isNestedScrollingEnabled = enabled
    }
}
