/*
 * A text view wired for links. The constructor enables link movement and underlines all text.
 * setLink builds a click listener from the given link, which may be null, and this view.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.exoplayer2.ui.j_2

class WebLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Allow clicking on links inside
        movementMethod = LinkMovementMethod.getInstance()

        // Underline text to indicate links
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Each call replaces any previously set click listener.
     */
    fun setLink(link: String?) {
        setOnClickListener(
            j_2(
                link,
                this
            )
        )
    }
}
