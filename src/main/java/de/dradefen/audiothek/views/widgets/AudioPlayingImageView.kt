/*
 * Shows a play-state icon that is hidden, loops a playing animation or shows a paused image,
 * depending on the value given to setState. setState stops the running drawable, installs the one
 * for the new state and stores the state last, so each branch can still read the previous value.
 * Playing first runs an intro animation; its end callback swaps in a loop that registers the same
 * callback again. The window attach and detach hooks pause and resume that loop.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show

class AudioPlayingImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    // 0 hides the view, 1 shows the playing animation, 2 shows the paused state
    private var state = -1

    /**
     * Starts true so that setState(1) can run the intro before the first attach;
     * onAttachedToWindow restarts the loop only after a real detach.
     */
    private var attached = true

    init {
        hide()
    }

    private val animationCallback = PlayingAnimationCallback()

    inner class PlayingAnimationCallback : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // Restarts the loop each time an animation holding this callback ends;
            // startPlayingAnimation does nothing once the state is no longer 1.
            startPlayingAnimation()
        }
    }

    private fun startPlayingAnimation() {
        if (state != 1) {
            return
        }
        val playAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_play_state_playing)
        playAnimation?.run {
            registerAnimationCallback(animationCallback)
        }
        setImageDrawable(playAnimation)
        playAnimation?.start()
        show()
    }

    private fun stopAnimation() {
        if (drawable is AnimatedVectorDrawableCompat) {
            val drawable = (drawable as AnimatedVectorDrawableCompat)
            // The callback is unregistered before stopping, so stopping this drawable cannot
            // restart the loop.
            drawable.unregisterAnimationCallback(animationCallback)
            drawable.stop()
        }
    }

    /**
     * Unregisters the callback so the loop stops while detached. Until the view is attached again,
     * setState(1) does not start the intro animation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
        attached = false
    }

    /**
     * Attached again, a playing state (kept or set while detached) starts its loop again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val wasDetached = !attached
        attached = true
        if (wasDetached && state == 1) {
            startPlayingAnimation()
        }
    }

    fun setState(newState: Int) {
        if (state == newState) {
            return
        }
        stopAnimation()
        when (newState) {
            2 -> {
                // This is still the old state: coming from playing, the pausing transition runs
                // once without the loop callback, while from hidden or the initial -1 the static
                // paused image is shown without being started.
                if (state == 1) {
                    val playAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_play_state_pausing)
                    setImageDrawable(playAnimation)
                    playAnimation?.start()
                } else {
                    val staticDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_play_state_pausing_static)
                    setImageDrawable(staticDrawable)
                }
                show()
            }
            1 -> {
                if (state == newState) {
                    startPlayingAnimation()
                } else if (context != null && attached) {
                    val playAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_play_state)
                    playAnimation?.run {
                        registerAnimationCallback(animationCallback)
                    }
                    setImageDrawable(playAnimation)
                    playAnimation?.start()
                    show()
                }
            }
            0 -> hide()
        }
        // The state is stored after the branch runs, including while detached, so a later attach
        // can resume playing.
        state = newState
    }
}
