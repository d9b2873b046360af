/*
 * Reports scrim visibility changes to one optional listener. setScrimsShown always calls super,
 * then notifies only when the value differs from the last stored one.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CustomCollapsingToolbarLayout

/**
 * Notifies a listener when the scrims are shown or hidden.
 */
class ScrimCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomCollapsingToolbarLayout(context, attrs, defStyleAttr) {
    /**
     * This starts as false, so a first call with false sends no callback.
     */
    private var shown = false
    private var listener: ScrimListener? = null
    fun setScrimListener(listener: ScrimListener?) {
        this.listener = listener
    }

    override fun setScrimsShown(shown: Boolean) {
        super.setScrimsShown(shown)
        if (this.shown == shown) {
            return
        }
        this.shown = shown
        listener?.onScrimChanged(shown)
    }

    interface ScrimListener {
        fun onScrimChanged(shown: Boolean)
    }
}
