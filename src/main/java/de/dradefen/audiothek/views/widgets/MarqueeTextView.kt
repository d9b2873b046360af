/*
 * Text view kept selected so marquee scrolling can run, with a setter that skips text equal to
 * what is already shown.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // For Marquee
        isSelected = true
    }

    fun setMarqueeText(value: String?) {
        // Equal text is not assigned again, which avoids a needless setText and relayout.
        if (text != value) {
            text = value
        }
    }
}
