package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView with the property of inserting a line break if the last line to be written
 * only contains 3 characters or less
 */
class CustomLineOptimizedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    private var lastLineThreshold: Int = 3
    /**
     * Set after the first rewrap, so the text is split once at most.
     */
    private var truncated = false
    private var activeText: String? = null

    override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        if (!truncated && layout.lineCount > 1) {
            val lastLine = layout.lineCount - 1
            val lastLineCharCount = layout.getLineEnd(lastLine) - layout.getLineStart(lastLine)
            if (lastLineCharCount <= lastLineThreshold) {
                truncated = true
                // Splits two characters after the first "-": in "A - B", "-" is at index 2, so the
                // text splits into "A - " and "B".
                val dashIndex = text.indexOf("-")
                val prePart = dashIndex + 2
                // Skips the split when there is no dash or the index falls outside the text.
                if (dashIndex >= 0 && prePart in 0 until text.length) {
                    val line1 = text.subSequence(0, prePart).toString()
                    val line2 = text.subSequence(prePart, text.length)
                    setActiveText("$line1\n$line2")
                }
            }
        }
    }

    fun setCustomText(text: String?) {
        // A newly passed text drops any earlier rewrap and is laid out and split afresh.
        truncated = false
        activeText = null
        this.text = text
    }

    private fun setActiveText(activeText: String?) {
        this.activeText = activeText
        setText(this.activeText)
    }
}
