/*
 * A linear layout that reports each intercepted touch event to an optional listener without
 * changing whether it intercepts.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class TouchInterceptingLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    @JvmField
    var interceptListener: ((MotionEvent?) -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The listener only observes, and the result still comes from the default LinearLayout
        // logic.
        interceptListener?.invoke(ev)
        return super.onInterceptTouchEvent(ev)
    }

    fun setOnInterceptTouchEventListener(listener: (MotionEvent?) -> Unit) {
        interceptListener = listener
    }
}
