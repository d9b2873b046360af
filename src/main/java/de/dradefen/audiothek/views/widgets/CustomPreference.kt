/*
 * Restyles a standard preference row each time it is bound. The title and summary text views get
 * the app's preference text appearances, and the summary gets a top margin from a dimension
 * resource that spaces it below the title. The preference framework drives binding, so the styling
 * is applied again whenever a row is reused.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.setTopMargin
import uihelpers.TextAppearanceHelper

open class CustomPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // Super must run first so the holder's views hold the title and summary before they are
        // restyled.
        super.onBindViewHolder(holder)
        holder.run {
            // The non-null casts require the row layout to contain both the title and the summary
            // view; if either is missing, binding fails with an exception.
            val title = findViewById(android.R.id.title) as TextView
            TextAppearanceHelper.setTextAppearance(title, context, R.style.TextAppearance_PreferenceTitle)
            val summary = findViewById(android.R.id.summary) as TextView
            TextAppearanceHelper.setTextAppearance(summary, context, R.style.TextAppearance_PreferenceSummary)
            summary.setTopMargin(context.resources.getDimensionPixelSize(R.dimen.switch_pref_title_padding_bottom))
        }
    }
}
