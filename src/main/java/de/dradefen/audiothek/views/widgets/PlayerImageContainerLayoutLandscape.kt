/*
 * Landscape counterpart of the image container: it sets margins proportional to its height, but
 * only when its parent is a LinearLayout.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

class PlayerImageContainerLayoutLandscape @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val marginRatio = 0.05f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val lp = this.layoutParams
        if (lp is LinearLayout.LayoutParams) {
            // With h = 600 the margin is 30 px left, right and bottom, and the top gets half of
            // it, 15 px.
            val margin = (h * marginRatio).toInt()
            lp.leftMargin = margin
            lp.rightMargin = margin
            lp.topMargin = margin / 2
            lp.bottomMargin = margin
            // Reassigning the params makes the parent lay this view out again; other parent types
            // keep their margins as they were.
            this.layoutParams = lp
        }
    }
}
