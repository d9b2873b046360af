/*
 * Preference that forwards long presses on its bound row to a callback the caller sets.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

/**
 * CustomPreference with a user supplied onLongClick.
 */
class LongClickablePreference(context: Context, attrs: AttributeSet) : CustomPreference(context, attrs) {
    /**
     * The callback's result tells whether the long press is consumed. Leaving it null means long
     * presses are not handled.
     */
    var onLongClick: ((Preference) -> Boolean)? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Set again on every bind because rows are reused. With no callback the listener returns
        // false, so the press is not consumed.
        holder.itemView.setOnLongClickListener { onLongClick?.invoke(this) ?: false }
    }
}
