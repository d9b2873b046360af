/*
 * A CardView that can derive one dimension from the other using an aspectRatio attribute read once
 * in init. Orientation 0 derives height from width; any other value derives width from height.
 * Without a ratio, it measures normally. It also offers margin setters that write through its
 * layout params.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.getFloatOrThrow
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.runSafely

open class CustomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val aspectRatio: Float?
    private val orientation: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCardView)
        try {
            // getFloatOrThrow throws when the attribute is absent, and runSafely is given null for
            // that case, so a missing ratio means normal measuring.
            aspectRatio = runSafely(null) { typedArray.getFloatOrThrow(R.styleable.CustomCardView_aspectRatio) }
            orientation = typedArray.getInt(R.styleable.CustomCardView_orientation, 0)
        } finally {
            // Recycling in finally returns the TypedArray even when reading fails.
            typedArray.recycle()
        }
    }

    /**
     * Final, so subclasses cannot bypass the ratio logic.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        aspectRatio?.let { ratio ->
            val widthSpec: Int
            val heightSpec: Int
            if (orientation == 0) {
                widthSpec = widthMeasureSpec
                // Example: width 300 with ratio 1.5 gives an exact height of 200; fractions are
                // truncated by toInt.
                heightSpec = MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(widthMeasureSpec) / ratio).toInt(),
                    View.MeasureSpec.EXACTLY
                )
            } else {
                // Example: height 200 with ratio 1.5 gives an exact width of 300.
                widthSpec = MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(heightMeasureSpec) * ratio).toInt(),
                    View.MeasureSpec.EXACTLY
                )
                heightSpec = heightMeasureSpec
            }
            super.onMeasure(widthSpec, heightSpec)
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Applies the same margin to all four sides.
     */
    fun setMargin(margin: Int) {
        setMargin(margin, margin, margin, margin)
    }

    /**
     * The current layoutParams must be MarginLayoutParams or the cast throws; reassigning them
     * makes the new margins take effect.
     */
    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        (layoutParams as MarginLayoutParams).let { marginLayoutParams ->
            marginLayoutParams.setMargins(left, top, right, bottom)
            layoutParams = marginLayoutParams
        }
    }
}
