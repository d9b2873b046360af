/*
 * Routes toolbar titles into a child text view with the id toolbar_title instead of the built-in
 * title. Both setTitle variants end in the CharSequence one, which sets that view's text and makes
 * it visible. Colour setters forward to the same view, and the subtitle colour is applied as the
 * title colour.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import de.dradefen.audiothek.R

class CustomToolbar : Toolbar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }

    override fun setTitleTextColor(color: Int) {
        super.setTitleTextColor(color)
        findViewById<TextView>(R.id.toolbar_title)?.setTextColor(color)
    }

    override fun setTitle(title: CharSequence) {
        // Super.setTitle is never called, so the built-in title stays empty; without a
        // toolbar_title child the title is dropped.
        findViewById<TextView>(R.id.toolbar_title)?.run {
            text = title
            visibility = View.VISIBLE
        }
    }

    override fun setSubtitleTextColor(color: Int) {
        setTitleTextColor(color)
    }
}
