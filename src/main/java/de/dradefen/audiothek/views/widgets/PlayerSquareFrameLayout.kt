/*
 * Frame that measures itself square once it has a size and, on each size change, switches between
 * two arrangements. If its height exceeds a dimension resource, it is centred with its first child
 * shown; otherwise it is right-aligned with that child invisible. Both dimension resources are
 * read from the context's resources on first use. Gravity and right margin are written only into
 * FrameLayout params; under any other parent type they are left alone.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.util.makeInvisible
import de.dradefen.audiothek.util.show

class PlayerSquareFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxFabCenterValue = lazyNone {
        context.resources.getDimensionPixelSize(R.dimen.player_max_fab_like_center)
    }
    private val smallFabRightMarginValue = lazyNone {
        context.resources.getDimensionPixelSize(R.dimen.player_small_fab_like_margin_right)
    }

    private val maxFabCenter get() = maxFabCenterValue.value
    private val smallFabRightMargin get() = smallFabRightMarginValue.value

    private val ratioThreshold = 1

    private fun setGravity(value: Int) {
        (this.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
            lp.gravity = value
        }
    }

    private fun setMarginRight(value: Int) {
        (this.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
            lp.rightMargin = value
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val p = this.parent
        if (p is ViewGroup) {
            // Until the first layout gives this view a non-zero size, it measures normally with
            // the specs it was given.
            if (this.width > 0 && this.height > 0) {
                // stay square, sized by the parent's shorter side
                val ratio = p.width.toFloat() / p.height.toFloat()
                // Passing the same spec twice makes the width equal the height: a 1080x1920 parent
                // gives a ratio of 0.56, below 1, so the width spec is used for both.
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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a height of 300 px against a 200 px dimension centres the frame with no
        // right margin and shows the first child; a height at or below the dimension places the
        // frame right with smallFabRightMargin.
        if (h > maxFabCenter) {
            setGravity(Gravity.CENTER)
            setMarginRight(0)
            getChildAt(0)?.show()
        } else {
            setGravity(Gravity.RIGHT)
            setMarginRight(smallFabRightMargin)
            getChildAt(0).makeInvisible()
        }
    }
}
