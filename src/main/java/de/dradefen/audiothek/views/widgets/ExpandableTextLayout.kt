/*
 * Shows HTML text that is clamped to a fixed height with an ellipsis once it is taller than a
 * threshold, and then reveals a toggle, a click area and a gradient. setText only stores the
 * string. The next measure pass that finds the text view empty parses the string into it, measures
 * its full height at the given width and picks the full or the collapsed layout. reset clears the
 * text and hides the extras, so the next measure pass does this again; it runs after the children
 * are found in onFinishInflate and after a configuration change.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import clickhandlers.ExpandClickHandler
import de.dradefen.audiothek.R
import viewtools.ScreenDimens

class ExpandableTextLayout : ConstraintLayout {

    companion object {
        const val ZERO = 0
    }

    private var fullTextHeight = 0
    private var expandableText: TextView? = null
    private var expanderToggle: ExpandMoreIconImageView? = null
    private var expanderClickArea: View? = null
    private var gradientView: ImageView? = null
    private var alphaAnimator: ObjectAnimator? = null
    private var gradientAnimator: ObjectAnimator? = null

    /**
     * Texts up to 180 dp tall are shown whole, and taller ones are cut to 140 dp. A 170 dp text
     * stays complete, while a 400 dp text shows 140 dp plus the toggle.
     */
    private val collapsedHeight = ScreenDimens.dpToPx(140)
    private val collapseThreshold = ScreenDimens.dpToPx(180)
    private val animationDuration = 500L
    private var htmlText = ""

    private val clickListener = ExpandClickHandler(this, 6)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, ZERO)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        reset()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        expandableText = findViewById(R.id.expandable_text)
        expanderToggle = findViewById(R.id.expander_toggle)
        expanderClickArea = findViewById(R.id.expander_toggle_click_area)
        gradientView = findViewById(R.id.gradient)
        reset()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Only lay out the text once, while the text view is still empty
        if (!htmlText.isBlank() && expandableText?.text?.isBlank() == true) {
            expandableText?.text = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(htmlText)
            }
            // An AT_MOST width with an UNSPECIFIED height yields the text's natural height when
            // wrapped to this layout's width.
            expandableText?.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(ZERO, View.MeasureSpec.UNSPECIFIED)
            )
            // A missing text view yields 0, which takes the full-text branch.
            fullTextHeight = expandableText?.measuredHeight ?: 0
            if (fullTextHeight <= collapseThreshold) {
                expandableText?.apply {
                    maxHeight = Int.MAX_VALUE
                    // Set to visible here because reset left the text INVISIBLE.
                    visibility = View.VISIBLE
                }
            } else {
                expandableText?.apply {
                    maxHeight = collapsedHeight
                    ellipsize = TextUtils.TruncateAt.END
                }
                // A collapsed text starts in the not-expanded state, and the toggle and the wider
                // click area share one listener.
                expanderToggle?.setIsInExpandedState(false)
                expanderToggle?.setOnClickListener(clickListener)
                expanderClickArea?.setOnClickListener(clickListener)

                if (gradientView != null) {
                    // Fades the gradient's alpha from 0 to 1 over animationDuration; the animator
                    // is only built here, not started.
                    gradientAnimator = ObjectAnimator.ofFloat(gradientView, "alpha", 0f, 1f)
                        .apply {
                            duration = animationDuration
                            interpolator = b1.b_2()
                        }
                }
                expandableText?.maxHeight = collapsedHeight
                expandableText?.visibility = View.VISIBLE
                expanderToggle?.visibility = View.VISIBLE
                expanderClickArea?.visibility = View.VISIBLE
                gradientView?.visibility = View.VISIBLE
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Null keeps the previous text. A new text appears only after reset has emptied the text view
     * and a measure pass runs.
     */
    fun setText(text: String?) {
        if (text != null) {
            this.htmlText = text
        }
    }

    fun reset() {
        fullTextHeight = 0
        expandableText?.text = ""
        expandableText?.maxHeight = Int.MAX_VALUE
        expandableText?.visibility = View.INVISIBLE
        expanderToggle?.visibility = View.GONE
        expanderClickArea?.visibility = View.GONE
        gradientView?.visibility = View.GONE
        // Restores full opacity, which the gradient animator may have changed.
        gradientView?.alpha = 1f
    }
}
