/*
 * Frame layout that derives one side of its size from the other, using an aspect ratio read from
 * XML attributes. An optional separate ratio applies in landscape. The constructor reads the
 * ratios and a measure mode once. onMeasure picks the ratio by orientation and replaces one
 * measure spec before delegating to FrameLayout.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import de.dradefen.audiothek.R
import helpers.OrientationUtils

class AspectRatioLayout: FrameLayout {
    @Suppress("unused")
    constructor(context: Context) : this(context, null)
    @Suppress("MemberVisibilityCanPrivate")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout).apply {
            // A ratio left at 0 disables resizing in onMeasure.
            portraitRatio = getFloat(0, 0f)
            landscapeRatio = getFloat(1, 0f)
            measureMode = getInt(2, 0)
            recycle()
        }
    }

    /**
     * These initializers run before the secondary constructor's body, so the values read from
     * attributes are not overwritten by these defaults.
     */
    private var portraitRatio = 0f
    private var landscapeRatio = 0f
    private var measureMode = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val aspectRatio = when {
            // Without a landscape ratio, the portrait ratio applies in both orientations.
            landscapeRatio == 0f -> portraitRatio
            OrientationUtils.isLandscape(context) -> landscapeRatio
            else -> portraitRatio
        }
        var newWidth = widthMeasureSpec
        var newHeight = heightMeasureSpec
        if (aspectRatio > 0) {
            when (measureMode) {
                // Mode 0 keeps the width and sets the height to exactly width / ratio. For
                // example, 300 px at ratio 1.5 gives 200 px.
                0 -> {
                    val width = View.MeasureSpec.getSize(newWidth)
                    val height = width / aspectRatio
                    newHeight = View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY)
                }
                // Mode 1 keeps the height and derives the width from it. Any other mode throws,
                // but only when the ratio is positive.
                1 -> {
                    val height = View.MeasureSpec.getSize(newHeight)
                    val width = height * aspectRatio
                    newWidth = View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY)
                }
                else -> throw IllegalStateException("Unknown measurement with ID $measureMode")
            }
        }
        super.onMeasure(newWidth, newHeight)
    }
}
