/*
 * Card that dims to half opacity when its model sits before the current position in the history's
 * player queue, and returns to full opacity otherwise. Setting either the model or the history
 * recomputes the state. The first change after attaching or detaching applies at once, and later
 * ones fade over 400 ms. Each call with a non-null state also posts an InActiveUpdater for this
 * view.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import bg.InActiveUpdater
import de.dradefen.audiothek.data.observable.AudioObservable
import te.PlayerHistory

class PlayerStateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomCardView(context, attrs, defStyleAttr) {

    companion object {

        const val defaultState = 0
    }

    @JvmField
    var model: AudioObservable? = null
    @JvmField
    var history: PlayerHistory? = null
    private var lastInActive: Boolean? = null
    @JvmField
    var alpha = 1f

    fun refreshInActive() {
        val the = model ?: return
        // an item before the current queue position counts as inactive
        val inActive = history?.let { h ->
            val manager = h.playerManager
            // indexOf returns -1 for an item not in the queue, which is below any non-negative
            // current index, so such an item counts as inactive; a null manager yields false, and
            // a null history yields null, which setInActive ignores.
            manager != null && manager.queueItems.indexOf(the) < manager.currentIndex
        }
        setInActive(inActive)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing lastInActive makes the next change jump straight to its alpha instead of
        // animating.
        lastInActive = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        lastInActive = null
    }

    fun setHistory(h: PlayerHistory?) {
        history = h
        refreshInActive()
    }

    fun setInActive(value: Boolean?) {
        value ?: return
        post(InActiveUpdater(this, value))
        val alpha = when (value) {
            true -> 0.5f
            else -> 1f
        }
        // The class's own alpha field records the last target, so a repeated value returns here
        // before any alpha change or animation.
        if (this.alpha == alpha) return
        if (lastInActive == null) {
            setAlpha(alpha)
        } else {
            animate().alpha(alpha).setDuration(400)
        }
        this.alpha = alpha
        lastInActive = value
    }

    fun setModel(m: AudioObservable?) {
        model = m
        refreshInActive()
    }
}
