/*
 * Shows an empty-screen button only when its parent has room below it. Construction, inflation and
 * configuration changes each queue a check on sizeWatcher, and detaching clears the queue.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import ag.ActiveItemCellQueue
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show

class EmptyScreenButton : AppCompatButton {
    /**
     * The property initializer runs before the secondary constructor body, so sizeWatcher already
     * exists when the constructor calls updateVisibility.
     */
    val sizeWatcher = ActiveItemCellQueue(this)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    constructor(context: Context, attributes: AttributeSet?, theme: Int) : super(
        context,
        attributes,
        theme
    ) {
        updateVisibility()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateVisibility()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sizeWatcher.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateVisibility()
    }


    fun updateVisibility() {
        sizeWatcher.enqueue {
            val parentBottom = (parent as ViewGroup).bottom
            // Hides when the parent's bottom lies above this view's bottom plus one more height.
            // For example, parent bottom 1000 with button bottom 900 and height 120 gives 1020 >
            // 1000, so the button hides. The cast requires a ViewGroup parent when the block runs.
            if (parentBottom < (this.bottom + this.height))
                hide()
            else
                show()
        }
    }
}
