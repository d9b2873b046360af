/*
 * This view starts both GONE and fully transparent, so it stays invisible until both visibility
 * and alpha are changed.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Starts hidden and fully transparent.
 */
class StickyPlayerShadowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        visibility = GONE
        alpha = 0.0f;
    }
}
