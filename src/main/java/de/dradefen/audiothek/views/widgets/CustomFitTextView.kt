/*
 * Joins a primary and a secondary text with a dot divider. When the laid-out result takes more
 * than one line, it switches to a divider followed by a line break. Each setter stores its part
 * and resets the text to the single-line form, and onLayout decides afterwards whether to switch.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.dradefen.audiothek.R

/**
 * TextView with the property of changing the text by getting wrapped
 */
class CustomFitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var primaryText: String? = null
    private var secondaryText: String? = null

    /**
     * The break after the divider puts the secondary text on its own line.
     */
    private val multiLineText: String
        get() = composeText(" \u2219\n")

    private val singleLineText: String
        get() = composeText(" \u2219 ")

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFitTextView)
        primaryText = typedArray.getString(R.styleable.CustomFitTextView_primary_text)
        secondaryText = typedArray.getString(R.styleable.CustomFitTextView_secondary_text)
        typedArray.recycle()
    }

    final override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // layout can be null before any text is laid out.
        layout?.let {
            if (it.lineCount > 1) {
                text = multiLineText
            }
        }
    }

    fun setPrimaryText(primary: String?) {
        this.primaryText = primary

        // Resetting to the single-line form lets the next layout check the width again.
        text = singleLineText
    }

    fun setSecondaryText(secondary: String?) {
        this.secondaryText = secondary

        text = singleLineText
    }

    /**
     * Blank or null parts are left out, and the divider appears only when both exist. For example,
     * "A" and "B" give "A", divider, "B", while a blank primary gives just "B".
     */
    private fun composeText(divider: String): String {
        var text = ""
        if (primaryText?.isNotBlank() == true) {
            text += primaryText
        }
        if (secondaryText?.isNotBlank() == true) {
            if (text.isNotBlank()) {
                text += divider
            }
            text += secondaryText
        }
        return text
    }
}
