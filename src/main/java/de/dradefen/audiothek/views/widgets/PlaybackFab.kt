/*
 * Renders play or pause for an audio item according to the app-wide player, optionally with an
 * animated equalizer drawable. setModel stores the item and calls updateState, which disables the
 * button for a null item or blank url and otherwise compares the item with the player's current
 * item and sets the play/pause drawable state. When the model is playable and event tint is off,
 * it swaps in a start or stop equalizer animation only when the playing flag changes. Animations
 * are stopped and their callbacks removed before each new drawable and on detach.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import audioplayer.AudioPlayer
import com.google.android.exoplayer2.ui.h_2
import com.google.android.exoplayer2.ui.j_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dradefen.audiothek.R
import de.dradefen.audiothek.player.AppPlayerManager
import items.AudioItem
import listeners.PlaybackClickListener

/**
 * Button for playback actions.
 */
class PlaybackFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FloatingActionButton(context, attrs, defStyleAttr) {

    private val buttonColorActive by lazy { ContextCompat.getColor(context, R.color.primary_button_color_active) }
    private val buttonColorInactive by lazy { ContextCompat.getColor(context, R.color.primary_button_color_inactive) }
    private val repeatAvdCallback by lazy { RepeatAvdCallback(this) }
    private val startAvdCallback by lazy { StartAvdCallback(this) }

    private var startAnimation = true
    private var useEventTint = false
    private var model: AudioItem? = null
    private var player: AudioPlayer? = null
    /**
     * null means no equalizer animation is set up, so the next playable update always starts one;
     * true or false is the last state animated.
     */
    private var playingState: Boolean? = null

    /**
     * Despite its name, this only checks that the model is playable and event tint is off. It then
     * installs the looping equalizer cycle and swaps the start callback for the repeat callback.
     */
    fun startAnimationIfPlaying() {
        stopAnimation()

        if (model?.isPlayable == true && !useEventTint) {
            val animator = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_equalizer_cycle)
            setImageDrawable(animator)
            animator?.unregisterAnimationCallback(startAvdCallback)
            animator?.registerAnimationCallback(repeatAvdCallback)
            animator?.start()
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        val states = if (enabled) {
            ColorStateList.valueOf(buttonColorActive)
        } else {
            // Reset so that re-enabling always rebuilds the animation in updateState.
            playingState = null
            ColorStateList.valueOf(buttonColorInactive)
        }
        backgroundTintList = states
        isEnabled = enabled
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    fun stopAnimation() {
        val avd = drawable as? AnimatedVectorDrawableCompat
        avd?.unregisterAnimationCallback(repeatAvdCallback)
        avd?.unregisterAnimationCallback(startAvdCallback)
        avd?.stop()
    }

    init {
        scaleType = ImageView.ScaleType.FIT_XY

        val arr = context.obtainStyledAttributes(attrs, R.styleable.PlaybackFab)
        // Indexes 0 and 1 are the first two attributes of the PlaybackFab styleable; the current
        // field values serve as defaults.
        startAnimation = arr.getBoolean(0, startAnimation)
        useEventTint = arr.getBoolean(1, useEventTint)
        arr.recycle()

        // setClickListener replaces this listener.
        setOnClickListener(h_2(this))
    }

    fun updateState(item: AudioItem?) {
        if (item?.url.isNullOrBlank()) {
            setButtonEnabled(false)
        } else {
            setButtonEnabled(true)

            val component = AppPlayerManager.getInstance(context).appComponent
            // The player is taken from AppPlayerManager, not from the field set by setPlayer;
            // setPlayer only triggers a re-read.
            val player = component.player
            val isPlaying = player.currentItem() == item && player.state.playing
            val state = when {
                // Negative ids mark a state as absent, so playing yields {not play, pause} and
                // anything else {play, not pause}.
                isPlaying -> intArrayOf(-R.attr.state_play, R.attr.state_pause)
                else -> intArrayOf(R.attr.state_play, -R.attr.state_pause)
            }

            contentDescription = context.getString(if (isPlaying) R.string.ac_pause_audio else R.string.ac_play_audio)

            if (model?.isPlayable == true && !useEventTint) {
                if (playingState != isPlaying) {
                    playingState = isPlaying
                    stopAnimation()
                    val animator =
                        AnimatedVectorDrawableCompat.create(context,
                                                            if (isPlaying) R.drawable.avd_equalizer_start else R.drawable.avd_equalizer_stop)
                    setImageDrawable(animator)
                    animator?.unregisterAnimationCallback(repeatAvdCallback)
                    if (isPlaying) animator?.registerAnimationCallback(startAvdCallback)
                    animator?.start()
                }
            } else if (playingState != null) {
                playingState = null
                setImageResource(R.drawable.asl_playpause)
                stopAnimation()
            }

            setImageState(state, true)

            // Event tint overrides the active tint set by setButtonEnabled: coral for event
            // streams, otherwise the action widget color.
            if (useEventTint && item != null && item.audioModel != null) {
                val color = when {
                    item.audioModel!!.isEventStream -> R.color.coral
                    else -> R.color.action_widget_color
                }
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(player.context, color))
            }

            invalidate()
        }
    }

    fun setClickListener(listener: PlaybackClickListener) {
        setOnClickListener(j_2(this, listener))
    }

    fun setModel(item: AudioItem?) {
        model = item
        updateState(item)
    }

    fun setPlayer(player: AudioPlayer?) {
        this.player = player
        model?.let { updateState(it) }
    }

    companion object {
        const val defaultStyle = 0
    }
}
