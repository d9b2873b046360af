/*
 * Error section header that always reports having a model and names separate portrait and
 * landscape layouts, with a click listener as its model type.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.dradefen.audiothek.R

class EsErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SectionHeaderLayout<View.OnClickListener>(context, attrs, defStyleAttr) {
    override fun hasModel(): Boolean {
        return true
    }


    override val landscapeId: Int
        get() = R.layout.es_error_view_landscape


    override val portraitId: Int
        get() = R.layout.es_error_view_portrait
}
