/*
 * Progress circle that tracks whether its model is the one the given controller is currently
 * playing. Each setter stores its value and re-evaluates, and nothing happens until both the model
 * and the player are set.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.j_2
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.util.makeInvisible
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import od.PlayerController

class PlayerLoadingCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialProgressBar(context, attrs, defStyleAttr) {

    companion object {
        const val defaultState = 0
    }

    private val delayMillis = 1000L
    private val hideRunnable = j_2(this, 1)
    private var model: AudioObservable? = null
    private var player: PlayerController? = null

    private fun refresh() {
        // Returns without touching visibility while either value is missing.
        val m = model ?: return
        val p = player ?: return
        val active = p.isCurrent(m) && p.playState.playing
        // Any pending hideRunnable is cancelled first so repeated refreshes never stack; while
        // active it is posted again to run after one second, otherwise the circle is hidden at
        // once.
        removeCallbacks(hideRunnable)
        if (active) {
            postDelayed(hideRunnable, delayMillis)
        } else {
            this.makeInvisible()
        }
    }

    fun setModel(model: AudioObservable?) {
        this.model = model
        refresh()
    }

    fun setPlayer(player: PlayerController?) {
        this.player = player
        refresh()
    }
}
