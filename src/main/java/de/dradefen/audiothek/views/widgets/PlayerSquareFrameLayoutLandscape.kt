/*
 * Frame that keeps itself square once it has a size, using the measure spec of its parent's
 * shorter side for both dimensions.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class PlayerSquareFrameLayoutLandscape @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ratioThreshold = 1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val p = this.parent
        if (p is ViewGroup) {
            // A parent wider than tall, such as 1920x1080 with a ratio of 1.78, uses the height
            // spec for both sides; a ratio of exactly 1 also uses the height.
            if (this.width > 0 && this.height > 0) {
                // stay square, sized by the parent's shorter side
                val ratio = p.width.toFloat() / p.height.toFloat()
                if (ratio < ratioThreshold) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
                } else {
                    super.onMeasure(heightMeasureSpec, heightMeasureSpec)
                }
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
