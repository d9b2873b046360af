/*
 * Card view that adapts its margin, elevation and corner radius to the screen orientation once
 * inflation finishes. It takes each value from a landscape or a portrait dimension resource.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.setMargin
import helpers.OrientationUtils

open class AutopilotNextCardView : CardView {
    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("unused", "MemberVisibilityCanPrivate")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_INDEX)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        // Styling is applied once, after inflation. The orientation is not checked again for the
        // rest of this view's life.
        super.onFinishInflate()
        if (OrientationUtils.isLandscape(context)) {
            val padding = resources.getDimensionPixelSize(R.dimen.detail_page_landscape_margin)
            this.setMargin(padding)
            this.cardElevation = resources.getDimension(R.dimen.card_elevation_landscape)
            this.radius = resources.getDimension(R.dimen.card_corner_landscape)
        } else {
            // Portrait uses no margin, with its own elevation and corner radius resources.
            this.setMargin(0)
            this.cardElevation = resources.getDimension(R.dimen.card_elevation_portrait)
            this.radius = resources.getDimension(R.dimen.card_corner_portrait)
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
