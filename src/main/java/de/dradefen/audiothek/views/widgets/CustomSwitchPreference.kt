/*
 * Gives a switch preference row the same title and summary styling as the plain custom preference,
 * and also lets the title wrap over several lines. It extends the switch class rather than the
 * custom preference, so the styling code exists in both files, and a change to it has to be made
 * in each.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.setTopMargin
import uihelpers.TextAppearanceHelper

class CustomSwitchPreference : SwitchPreferenceCompat {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.run {
            val title = findViewById(android.R.id.title) as TextView
            // Turning off single-line mode lets long titles wrap; this runs before the text
            // appearance is applied.
            title.setSingleLine(false)
            TextAppearanceHelper.setTextAppearance(title, context, R.style.TextAppearance_PreferenceTitle)
            val summary = findViewById(android.R.id.summary) as TextView
            TextAppearanceHelper.setTextAppearance(summary, context, R.style.TextAppearance_PreferenceSummary)
            // The summary's top margin is taken in pixels from the same dimension the plain
            // preference uses.
            summary.setTopMargin(context.resources.getDimensionPixelSize(R.dimen.switch_pref_title_padding_bottom))
        }
    }
}
