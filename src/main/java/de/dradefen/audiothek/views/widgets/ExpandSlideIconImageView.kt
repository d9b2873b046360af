/*
 * Icon view that starts hidden and fully transparent, then fades over 500 ms when its active flag
 * flips. It adds only this fade to ExpandMoreIconImageView.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show

class ExpandSlideIconImageView : ExpandMoreIconImageView {

    private var active: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        hide()
        alpha = 0f
    }

    fun setActive(active: Boolean?) {
        // A null or unchanged value does nothing. show() runs for both fades, so after fading out
        // the view stays shown at alpha 0.
        if (active != null && this.active != active) {
            this.active = active
            animate()
                .alpha(if (active) 1f else 0f)
                .setDuration(500)
            show()
        }
    }
}
