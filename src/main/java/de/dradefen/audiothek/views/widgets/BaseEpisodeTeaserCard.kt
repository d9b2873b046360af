/*
 * Episode teaser card that marks the active state with a colored background and large corners, and
 * the inactive state with a transparent background and no radius. The target radius and color are
 * read from the active flag each time, so setActive updates the flag before reading them. The
 * color fade starts from the card's current background. Detaching cancels the fade so it stops
 * updating the view.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import de.dradefen.audiothek.R

import widgetsupport.TeaserCardAnimatorListener

open class BaseEpisodeTeaserCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomCardView(context, attrs, defStyleAttr) {
    private var active = false
    private var colorAnimator: ValueAnimator? = null

    init {
        radius = targetCornerRadius
        setCardBackgroundColor(colorTo)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        colorAnimator?.cancel()
    }

    @JvmOverloads
    fun setActive(active: Boolean, animate: Boolean = true) {
        if (this.active != active) {
            this.active = active
            // Cancels a running fade so two animators never write the background at once; the new
            // fade starts from whatever color the old one reached.
            colorAnimator?.cancel()
            if (animate) {
                colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                    duration = COLOR_ANIMATION_DURATION_MILLIS
                    addUpdateListener { setCardBackgroundColor(it.animatedValue as Int) }
                    addListener(TeaserCardAnimatorListener(this@BaseEpisodeTeaserCard))
                    start()
                }
            } else {
                // Only this branch sets the radius; the animated branch sets the color and
                // registers TeaserCardAnimatorListener.
                radius = targetCornerRadius
                setCardBackgroundColor(colorTo)
            }
        }
    }

    private val targetCornerRadius
        get() = if (active) resources.getDimension(R.dimen.card_corner_large) else 0f

    private val colorFrom
        get() = cardBackgroundColor.defaultColor

    private val colorTo
        get() = ContextCompat.getColor(context, if (active) R.color.teaser_bg_active else android.R.color.transparent)

    companion object {
        private const val COLOR_ANIMATION_DURATION_MILLIS = 250L
    }
}
