/*
 * Card view measured as a square by passing one dimension's measure spec for both width and
 * height.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

open class SquareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(
    context, attrs, defStyleAttr
) {

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The choice uses sizes from the previous measure pass; on the first pass both are 0, so
        // the height spec is used.
        if (measuredWidth > measuredHeight) {
            // autosize to width
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            // autosize to height
            super.onMeasure(heightMeasureSpec, heightMeasureSpec)
        }
    }
}
