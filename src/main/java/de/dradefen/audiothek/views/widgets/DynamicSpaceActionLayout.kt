/*
 * A LinearLayout that shows or hides itself by comparing the display width with a minimum
 * container width, rechecked at construction, after inflation and on each configuration change.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.utils.ViewUtils

open class DynamicSpaceActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val hideWhenWide: Boolean

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DynamicSpaceActionLayout)
        // False when the attribute is absent.
        hideWhenWide = styledAttributes.getBoolean(0, false)
        styledAttributes.recycle()
        ensureViewSize()
    }

    open fun ensureViewSize() {
        val displayWidth = ViewUtils.getDisplayWidth(context)
        val minWidth = resources.getDimensionPixelSize(R.dimen.dynamic_action_min_container_width)

        // A width equal to the minimum counts as narrow; for example, with hideWhenWide true and a
        // minimum of 600, a width of 1200 hides the view and 500 shows it, while false reverses
        // both.
        val hide = if (displayWidth > minWidth) hideWhenWide else !hideWhenWide
        visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        ensureViewSize()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ensureViewSize()
    }
}
