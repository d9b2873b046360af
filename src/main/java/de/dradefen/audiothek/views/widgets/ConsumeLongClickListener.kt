package de.dradefen.audiothek.views.widgets

import android.view.View

/**
 * Long-click listener that consumes every long click, so the view shows no context menu or text
 * selection. One shared [instance] serves all views.
 */
class ConsumeLongClickListener private constructor() : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean = true

    companion object {
        @JvmField
        val instance = ConsumeLongClickListener()
    }
}
