/*
 * Text view whose text is kept in fixText and written back on attach and whenever state changes to
 * a new value.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StaticContentTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var fixText: String? = null
        set(text) {
            field = text
            // Once a state is set, a new non-null fixText is stored but shown only on the next
            // state change or attach.
            if (text == null || state == null) {
                setText(text)
            }
        }
    var state: Boolean? = null
        set(state) {
            // A state change is recorded only while fixText is non-null; otherwise state stays as
            // it was.
            if (field != state && fixText != null) {
                setText(fixText)
                field = state
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setText(fixText)
    }
}
