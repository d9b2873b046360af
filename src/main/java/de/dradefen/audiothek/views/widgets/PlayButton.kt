/*
 * Floating action button whose tint, enabled flag, play/pause icon and accessibility label follow
 * a PlayButtonProps value. Assigning props enables the button unless its state is Disabled. When
 * the props differ, it starts a color animation from the old props' color to the new one. When the
 * play state changes, it switches the drawable state and the description. The running animator is
 * kept, so a newer change or detaching from the window cancels it; TintUpdateListener applies each
 * color as the background tint.
 */
package de.dradefen.audiothek.views.widgets

import helpers.ColorAnimatorListener
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import ui.PlayButtonProps
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.utils.AnimationFactory

class PlayButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FloatingActionButton(context, attrs, defStyleAttr) {
    /**
     * The initializer sets the field directly and does not run the setter. The setter then runs on
     * every assignment, even of equal props.
     */
    var props = PlayButtonProps(PlayButtonState.Init, false)
        set(newProps) {
            val oldProps = field
            isEnabled = newProps.state != PlayButtonState.Disabled
            if (newProps != oldProps) {
                val old = colorFor(oldProps)
                val new = colorFor(newProps)
                // Cancels any running fade, so an older animation cannot overwrite the new tint.
                colorAnimator?.cancel()
                colorAnimator =
                        AnimationFactory.createColorAnimator(TintUpdateListener(old, new, this))
            }
            // props is still the old value here, because field is assigned last.
            if (newProps.state != props.state) {
                // A negative attribute id marks that state as off. Playing selects pause; every
                // other state selects play.
                val drawableState = if (newProps.state == PlayButtonState.Playing) {
                    intArrayOf(-R.attr.state_play, R.attr.state_pause)
                } else {
                    intArrayOf(R.attr.state_play, -R.attr.state_pause)
                }
                // merge true combines these states with the view's base drawable state.
                setImageState(drawableState, true)
                contentDescription = context.getString(
                        if (newProps.state == PlayButtonState.Playing) R.string.ac_pause_audio
                        else R.string.ac_play_audio)
            }
            // Stored last, so both comparisons above see the previous props.
            field = newProps
        }
    private var colorAnimator: ValueAnimator? = null

    override fun onDetachedFromWindow() {
        colorAnimator?.cancel()
        colorAnimator = null
        super.onDetachedFromWindow()
    }

    /**
     * Disabled takes precedence over live: a live, disabled button gets the inactive color.
     */
    private fun colorFor(state: PlayButtonProps): Int {
        val colorRes =
                if (state.state == PlayButtonState.Disabled) R.color.primary_button_color_inactive
                else if (state.isLive) R.color.coral else R.color.action_widget_color
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Because the props initializer skips the setter, the first icon state comes only from the
     * drawable's defaults.
     */
    init {
        elevation = 0F
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.drawable.asl_playpause)
    }

    class TintUpdateListener(
            startColor: Int,
            endColor: Int,
            private val button: PlayButton
    ) : ColorAnimatorListener(startColor, endColor) {
        override fun onColorUpdate(color: Int) {
            // Uses one color for all states of the tint list.
            button.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
