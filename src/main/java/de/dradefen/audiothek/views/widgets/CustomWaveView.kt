/*
 * Shows an animated square wave tinted with the colour of the current audio, driven by setPlayer.
 * Each call reads the player's audio and state. Playing a new audio id starts a looping shift and
 * amplitude animation, pausing keeps a flat wave visible, and having no audio or no colour hides
 * the view. currentAudioId and waveAnimator persist between calls so the same audio does not
 * restart the animation, and resetWave clears the id so the next play starts fresh.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import colors.withAlpha
import com.gelitenight.waveview.library.WaveView
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show
import kotlin.math.max
import kotlin.math.min
import playback.PlayerController

class CustomWaveView : WaveView {
    /**
     * Built on the first play and reused for every later audio.
     */
    var waveAnimator: AnimatorSet? = null
    var currentAudioId: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setShapeType(WaveView.ShapeType.SQUARE)
        hide()
    }

    fun resetWave() {
        // Ending the animator jumps its properties to their end values, so amplitude and shift are
        // set afterwards; 1.0E-9 matches the amplitude animation's start value.
        waveAnimator?.end()
        currentAudioId = null
        amplitudeRatio = 1.0E-9f
        waveShiftRatio = 0f
    }

    fun clearWave() {
        hide()
        resetWave()
    }

    /**
     * Call this whenever playback or the audio changes; a null player hides and resets the wave.
     */
    fun setPlayer(player: PlayerController?) {
        player?.run {
            if (audioObservable?.hasAudio() == true) {
                // calculate the wave color
                (audioObservable?.color
                    ?: (audioObservable?.model as AudioModel?)?.program?.publicationService?.color)?.let { programColor ->
                    val alpha = max(min(64, 255), 0)
                    // The alpha stays 64 after clamping to 0–255, about a quarter opaque. The
                    // translucent tint and the full colour go to setWaveColor, and a null result
                    // from withAlpha becomes 0.
                    val newColor = programColor.withAlpha(alpha)
                    setWaveColor(newColor ?: 0, programColor)
                }?: kotlin.run {
                    clearWave()
                    return
                }

                if (state.isPlaying) {
                    // If the same audio is still playing, nothing changes, so the running
                    // animation continues.
                    if (currentAudioId != audioObservable?.audioId) {
                        // new audio file => reinitialize
                        currentAudioId = audioObservable?.audioId
                        show()
                        isShowWave = true

                        // play wave
                        if (waveAnimator == null) {
                            val animatorList = ArrayList<Animator>()

                            // ObjectAnimator finds the setters by these property names, so the
                            // names must match WaveView's setters; one linear shift takes 1000 ms
                            // and loops.
                            val waveShiftAnim = ObjectAnimator.ofFloat(
                                this@CustomWaveView, "waveShiftRatio",
                                0f, 1f
                            )
                            waveShiftAnim.repeatCount = ValueAnimator.INFINITE
                            waveShiftAnim.duration = 1000
                            waveShiftAnim.interpolator = LinearInterpolator()
                            animatorList.add(waveShiftAnim)

                            // Amplitude rises from near zero to 0.05 over 5000 ms and falls back,
                            // a 10 s cycle.
                            val waveAmplitudeAnim = ObjectAnimator.ofFloat(
                                this@CustomWaveView, "amplitudeRatio",
                                1.0E-9f, 0.05f
                            )
                            waveAmplitudeAnim.repeatCount = ValueAnimator.INFINITE
                            waveAmplitudeAnim.repeatMode = ValueAnimator.REVERSE
                            waveAmplitudeAnim.duration = 5000
                            waveAmplitudeAnim.interpolator = LinearInterpolator()
                            animatorList.add(waveAmplitudeAnim)

                            waveAnimator = AnimatorSet()
                            waveAnimator?.playTogether(animatorList)
                        }

                        waveAnimator?.start()
                    }
                } else {
                    // Paused or stopped: the flat wave stays visible, and the cleared id makes the
                    // next play restart the animation.
                    resetWave()
                    show()
                    isShowWave = true
                }
            } else {
                clearWave()
            }
        }?: clearWave()
    }
}
