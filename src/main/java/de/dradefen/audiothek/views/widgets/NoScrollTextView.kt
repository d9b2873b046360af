/*
 * Text view whose scrollTo does nothing, so its content keeps its initial scroll position.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that disables scrolling.
 */
class NoScrollTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Every scrollTo call, including those that come through scrollBy, leaves the scroll position
     * unchanged.
     */
    override fun scrollTo(x: Int, y: Int) {
    }
}
