/*
 * An AppBarLayout that keeps the public flag expanded updated from an offset listener registered
 * at construction.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class CustomAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var expanded = false

    init {
        // keeps track of whether the app bar is fully expanded
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            expanded = verticalOffset == DEFAULT_VALUE
        })
    }

    companion object {
        /**
         * A vertical offset of 0 means fully expanded; any negative offset counts as not expanded.
         */
        const val DEFAULT_VALUE = 0
    }
}
