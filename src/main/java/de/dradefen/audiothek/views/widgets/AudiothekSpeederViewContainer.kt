/*
 * Works as a two-axis control: the user drags the first ImageView child around the container, and
 * each position becomes a horizontal and a vertical factor passed to changeListener. handleTouch
 * moves the child and notifyChange turns its translation into the two factors. resizeImageView and
 * resetPosition put the child back at rest, which reports 1 and 1.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import de.dradefen.audiothek.data.utils.getScreenSize
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.util.setHeight
import de.dradefen.audiothek.util.show
import kotlin.math.min

class AudiothekSpeederViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        private const val DEFAULT_VALUE = 0

        private fun handleTouch(
            container: AudiothekSpeederViewContainer,
            event: MotionEvent
        ): Boolean {
            var consumed = false
            // Up events are not consumed and nothing recentres the child on release, so it stays
            // where it was let go until resetPosition or a resize.
            if ((event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)) {
                // The touch point is made relative to the container centre, and the child is then
                // moved up by a further third of its own height.
                val y = event.y - (container.height / 2)
                val x = event.x - (container.width / 2)
                container.imageView?.let { imageView ->
                    imageView.translationX = x
                    imageView.translationY = y - (imageView.height / 3)
                    container.notifyChange(imageView)
                }
                consumed = true
            }
            return consumed
        }
    }

    private val imageViewLazy = lazyNone {
        (0 until childCount)
            .firstNotNullOfOrNull { getChildAt(it) as? ImageView }
    }

    private val imageView
        get() = imageViewLazy.value

    var changeListener: ((Float, Float) -> Unit)? = null

    private val positiveOffset = 1F

    private val negativeFactor = 0.5F

    fun notifyChange(view: View) {
        // Each translation is divided by the distance the child can travel and clamped to -1..1,
        // and a 0/0 result becomes 0; Y is negated so that upward is positive. For example, a 1000
        // px wide container and a 160 px child give 500 - 80 = 420, so translationX 210 gives 0.5.
        val newValueX = (view.translationX / (width * 0.5 - view.width / 2).toFloat()).let { if (it.isNaN()) 0F else it }.coerceAtLeast(-1F).coerceAtMost(1F)
        val newValueY = (-((view.translationY / (height * 0.5 - view.height).toFloat()))).let { if (it.isNaN()) 0F else it }.coerceAtLeast(-1F).coerceAtMost(1F)
        // Positive values map to 1..2 and negative ones to 0.5..1: 0.5 gives 1.5, -1 gives 0.5 and
        // 0 gives 1.
        val yFactor = when {
            newValueY > 0F ->
                newValueY + positiveOffset
            else ->
                1 - (-newValueY * negativeFactor)
        }
        val xFactor = when {
            newValueX > 0F ->
                newValueX + positiveOffset
            else ->
                1 - (-newValueX * negativeFactor)
        }
        changeListener?.invoke(xFactor, yFactor)
    }

    fun resizeImageView() {
        val screenSize = context.getScreenSize().let { Pair(it.x, it.y) }
        val screenWidth = screenSize.first
        val screenHeight = screenSize.second
        val size = min(screenWidth, screenHeight)
        // The side is 15% of the shorter screen dimension, truncated: 1080 gives 162 px.
        val height = (size * 0.15).toInt()

        imageView?.let { imageView ->
            val container = imageView.layoutParams
            container.width = height
            imageView.layoutParams = container
            imageView.setHeight(height)
            imageView.show()
            setOnTouchListener { _, event ->
                return@setOnTouchListener handleTouch(this, event)
            }

            // reset speeder position
            imageView.run {
                translationX = 0F
                translationY = 0F
                notifyChange(imageView)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        if (visibility == View.VISIBLE) {
            resizeImageView()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (visibility == View.VISIBLE) {
            resizeImageView()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            resizeImageView()
        } else {
            setOnTouchListener(null)
        }
    }

    fun resetPosition() {
        imageView?.run {
            translationX = 0F
            translationY = 0F
            notifyChange(this)
        }
    }
}
