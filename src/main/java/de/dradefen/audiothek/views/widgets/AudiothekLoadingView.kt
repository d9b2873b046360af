/*
 * Shows a loading animation that repeats without end: when each run ends, its callback builds a
 * fresh drawable and starts it. The animation starts at construction and restarts on every window
 * attach. On detach the view stops the current drawable and unregisters the callback, which ends
 * the chain.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import de.dradefen.audiothek.R

class AudiothekLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    private var attached = true

    inner class LoadingAnimationCallback : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            startLoopAnimation()
        }
    }

    private val animationCallback = LoadingAnimationCallback()

    init {
        // attached starts as true, so the animation already runs before the view is first
        // attached.
        startLoopAnimation()
    }

    private fun startLoopAnimation() {
        if (context != null && attached) {
            try {
                val playAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_loading_loop)
                setImageDrawable(playAnimation)
                // If the drawable is null, the view is left empty and no loop starts.
                playAnimation?.run {
                    start()
                    registerAnimationCallback(animationCallback)
                }
            } catch (e: Exception) {
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        startLoopAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (drawable is AnimatedVectorDrawableCompat) {
            val drawable = (drawable as AnimatedVectorDrawableCompat)
            drawable.stop()
            // While attached is false, a callback that still fires skips the work in
            // startLoopAnimation until the next attach.
            attached = false
            drawable.unregisterAnimationCallback(animationCallback)
        }
    }
}
