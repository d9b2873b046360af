/*
 * Draws one indicator dot whose size and colour both follow a progress value from 0 to 1. At 0 the
 * dot is drawn at minScale of its radius in the inactive colour. At 1 it is drawn at full radius
 * in the active colour. The parent indicator calls setProgress during scrolling, and each call
 * triggers a redraw. A click reports the dot's index through PageClickListener.
 */
package de.dradefen.audiothek.views.widgets.page_indicator

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import de.dradefen.audiothek.R
import indicator.PageClickListener
import kotlin.math.max
import kotlin.math.min

class PageIndicatorCircleView : View {
    constructor(context: Context) : this(context, UNSET_VALUE, null)
    constructor(
        context: Context,
        index: Int,
        listener: ((Int) -> Unit)?,
        minScale: Float = 0.5f,
        padding: Int = 4,
        activeColor: Int = Color.BLACK,
        inactiveColor: Int = Color.GRAY,
    )
            : super(context) {
        this.minScale = minScale
        this.activeColor = activeColor
        this.inactiveColor = inactiveColor
        // Builds the accessibility label from a 1-based position, so index 0 is announced as dot
        // 1.
        contentDescription =
            context.getString(R.string.ac_stage_dot, index + 1) // 1-based index

        val shadowRadius = resources.displayMetrics.densityDpi / 160f * 0f
        val shadowOffset = resources.displayMetrics.densityDpi / 160f * 0f
        setPadding(padding, padding, padding, padding)
        paint = Paint().apply {
            isAntiAlias = true

            // Chooses a darker shadow colour when the system is in night mode and a lighter one
            // otherwise.
            val shadowBackground = if ((context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            ) {
                Color.DKGRAY
            } else {
                Color.LTGRAY
            }

            setShadowLayer(
                shadowRadius,
                shadowOffset,
                shadowOffset,
                shadowBackground
            )
        }

        // Renders the view in a software layer that uses this paint, the one that carries the
        // shadow layer.
        setLayerType(LAYER_TYPE_SOFTWARE, paint)

        setOnClickListener(PageClickListener(listener, index))
    }

    companion object {
        @JvmStatic
        private val UNSET_VALUE = 0
    }

    /**
     * Holds the current emphasis, always clamped to the range 0 to 1 by setProgress. It drives
     * both the radius and the colour blend in onDraw.
     */
    private var progress: Float = 0f
    private val minScale: Float
    private val activeColor: Int
    private val inactiveColor: Int
    private lateinit var paint: Paint

    /**
     * Forces a square using the smaller of the two offered sizes, whatever the measure mode. For
     * example, 40 by 24 becomes 24 by 24.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var smallestSize = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (smallestSize > height) {
            smallestSize = height
        }
        setMeasuredDimension(smallestSize, smallestSize)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom

        val contentWidth = width - (paddingRight + paddingLeft)
        val contentHeight = height - (paddingBottom + paddingTop)
        val scale = getRadiusProgress()
        val min = min(contentWidth, contentHeight)
        // Integer division halves the smaller content side before scaling. A 15 px side gives a
        // base of 7, which becomes 5.25 at a scale of 0.75.
        val r = scale * (min / 2)
        val centerX = contentWidth / 2 + paddingLeft
        val centerY = contentHeight / 2 + paddingTop
        val invProgress = 1 - progress

        // Blends each ARGB channel linearly from the inactive colour toward the active one. At
        // progress 0.25, an inactive red of 128 and an active red of 0 give 128 × 0.75 = 96.
        val baseAlpha = Color.alpha(inactiveColor) * invProgress + Color.alpha(activeColor) * progress
        val baseR = Color.red(inactiveColor) * invProgress + Color.red(activeColor) * progress
        val baseG = Color.green(inactiveColor) * invProgress + Color.green(activeColor) * progress
        val baseB = Color.blue(inactiveColor) * invProgress + Color.blue(activeColor) * progress
        paint.color = Color.argb(baseAlpha.toInt(), baseR.toInt(), baseG.toInt(), baseB.toInt())

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), r, paint)
    }

    fun setProgress(progressValue: Float) {
        // Clamps out-of-range input, so 1.3 becomes 1 and -0.2 becomes 0. The call to invalidate
        // schedules the redraw.
        this.progress = min(max(progressValue, 0f), 1f)
        invalidate()
    }

    /**
     * Interpolates linearly from minScale up to 1. With a minScale of 0.5 and progress 0.5, the
     * result is 0.75.
     */
    private fun getRadiusProgress(): Float {
        return minScale + (1f - minScale) * progress
    }
}
