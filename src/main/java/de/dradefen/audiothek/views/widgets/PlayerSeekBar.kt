/*
 * Time bar that holds a retained position and duration as ints and pushes them to DefaultTimeBar
 * whenever either changes, as long as retainEnabled is true. It starts hidden and registers a
 * PlayerSeekBarListener built for itself during construction.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import bg.PlayerSeekBarListener
import com.google.android.exoplayer2.ui.DefaultTimeBar

class PlayerSeekBar : DefaultTimeBar {

    @JvmField
    var retainedMax: Int = 0
    @JvmField
    var retainedProgress: Int = 0
    @JvmField
    var retainEnabled = true

    @JvmField
    var listener : PlayerSeekBarListener? = null

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        visibility = View.GONE
        if (listener == null) {
            listener = PlayerSeekBarListener(this)
        }
        addListener(listener!!)
    }

    fun applyRetained() {
        if (retainEnabled) {
            setPosition(retainedProgress.toLong())
            setDuration(retainedMax.toLong())
            // The bar is visible only with a positive duration, so a max of 0 keeps it hidden even
            // when progress is set.
            visibility = if (retainedMax > 0) View.VISIBLE else View.GONE
        }
    }

    fun setRetainedMax(max: Int) {
        retainedMax = max
        applyRetained()
    }

    fun setRetainedProgress(progress: Int) {
        retainedProgress = progress
        applyRetained()
    }
}
