/*
 * Fades the child image with id image_view in from grayscale to full color once, after the card
 * has been inflated. onFinishInflate sets saturation 0 and starts a 1700 ms ValueAnimator over
 * 0..100. Its update listener raises the saturation of one shared ColorMatrix as the animation
 * advances, and ResetListener sets it to 1 at the end. A new ColorMatrixColorFilter is built after
 * each change, because a filter does not pick up later edits to its matrix.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import de.dradefen.audiothek.R

class ImageMatrixContainerCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Guards against a second onFinishInflate, so the fade runs at most once per view instance.
     */
    private var grayscaleApplied = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (grayscaleApplied) {
            return
        }
        grayscaleApplied = true
        val filter = ColorMatrix()
        filter.setSaturation(0F)
        imageView.colorFilter = ColorMatrixColorFilter(filter)
        ValueAnimator.ofInt(0, 100).apply {
            duration = 1700L
            addUpdateListener { _ ->
                if (animatedValue as Int % 2 == 0) {
                    // Only even values (0, 2, ... 100) rebuild the filter, which roughly halves
                    // the filter updates. Saturation follows animatedFraction from 0 toward 1.
                    filter.setSaturation(animatedFraction)
                    imageView.colorFilter = ColorMatrixColorFilter(filter)
                }
            }
            addListener(ResetListener(filter, this@ImageMatrixContainerCardView))
            start()
        }
    }

    /**
     * Looked up by id on each access rather than cached.
     */
    private val imageView get() = findViewById<ImageView>(R.id.image_view)

    private class ResetListener(private val filter: ColorMatrix,
                                private val container: ImageMatrixContainerCardView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // onAnimationEnd also runs after a cancel, so the image still ends at saturation 1
            // even if the last update stopped short of it.
            filter.setSaturation(1F)
            container.imageView.colorFilter = ColorMatrixColorFilter(filter)
        }
    }
}
