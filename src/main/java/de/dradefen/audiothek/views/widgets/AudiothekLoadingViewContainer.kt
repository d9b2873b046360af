/*
 * Lets the user drag the first ImageView child with a finger and springs it back to rest when
 * released. resizeImageView sizes that child as a square based on the screen and installs the
 * touch listener. It runs after inflation and on configuration changes while visible, and whenever
 * the container becomes visible; hiding the container removes the listener. handleTouch keeps the
 * drag start point, the springs and the velocity tracker on the container between the events of
 * one gesture.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import de.dradefen.audiothek.data.utils.getScreenSize
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.util.setHeight
import de.dradefen.audiothek.util.show
import kotlin.math.min

/**
 * Contains the [AudiothekLoadingView] to enable spring animations.
 */
class AudiothekLoadingViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        private const val DEFAULT_VALUE = 0

        /**
         * Returns true only for down, move, up and cancel; consuming the down event is what lets
         * the later events of the gesture reach this listener.
         */
        private fun handleTouch(
            container: AudiothekLoadingViewContainer,
            event: MotionEvent
        ): Boolean {
            var consumed = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Cancelling the springs lets a new drag take over a view that is still
                    // bouncing back.
                    container.springX?.cancel()
                    container.springY?.cancel()
                    container.downX = event.x
                    container.downY = event.y
                    container.velocityTracker.addMovement(event)
                    consumed = true
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // A unit of 1000 gives velocities in pixels per second, which is what
                    // setStartVelocity expects, so the spring continues at the speed of the fling.
                    container.velocityTracker.computeCurrentVelocity(1000)
                    container.imageView?.let { imageView ->
                        if (imageView.translationX != 0F) {
                            container.springX = SpringAnimation(
                                imageView,
                                DynamicAnimation.TRANSLATION_X,
                                0F
                            ).apply {
                                spring?.stiffness = container.stiffness
                                // A damping ratio below 1 is underdamped, so the view overshoots
                                // its rest position and bounces before it settles.
                                spring?.dampingRatio = container.damping
                                setStartVelocity(container.velocityTracker.xVelocity)
                                start()
                            }
                        }
                        if (imageView.translationY != 0F) {
                            container.springY = SpringAnimation(
                                imageView,
                                DynamicAnimation.TRANSLATION_Y,
                                0F
                            ).apply {
                                spring?.stiffness = container.stiffness
                                spring?.dampingRatio = container.damping
                                setStartVelocity(container.velocityTracker.yVelocity)
                                start()
                            }
                        }
                    }
                    container.velocityTracker.clear()
                    consumed = true
                }
                MotionEvent.ACTION_MOVE -> {
                    container.imageView?.let { imageView ->
                        val moveX = event.x - container.downX
                        val moveY = event.y - container.downY
                        imageView.translationX = moveX
                        imageView.translationY = moveY
                    }
                    container.velocityTracker.addMovement(event)
                    consumed = true
                }
            }
            return consumed
        }
    }

    private var downX = 0F
    private var downY = 0F

    private val imageViewLazy = lazyNone {
        (0 until childCount)
            .firstNotNullOfOrNull { getChildAt(it) as? ImageView }
    }

    /**
     * This is null when no child is an ImageView, and then resizing and dragging do nothing.
     */
    private val imageView
        get() = imageViewLazy.value

    private var springX: SpringAnimation? = null
    private var springY: SpringAnimation? = null
    private val damping
        get() = 0.4F
    private val stiffness
        get() = 70F
    private val velocityTrackerLazy = lazyNone {
        VelocityTracker.obtain()
    }
    private val velocityTracker
        get() = velocityTrackerLazy.value

    fun resizeImageView() {
        val screenSize = context.getScreenSize().let { Pair(it.x, it.y) }
        val screenWidth = screenSize.first
        val screenHeight = screenSize.second
        val size = min(screenWidth, screenHeight)
        // The side is 40% of the shorter screen dimension, truncated: a 1080 x 2340 screen gives
        // 432 px in either orientation.
        val height = (size * 0.4).toInt()

        imageView?.let { imageView ->
            val container = imageView.layoutParams
            container.width = height
            imageView.layoutParams = container
            imageView.setHeight(height)
            imageView.show()
            // The listener is only set here, so touches do nothing until a resize has found an
            // ImageView.
            setOnTouchListener { _, event ->
                return@setOnTouchListener handleTouch(this, event)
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
            // Removing the listener stops drags while the container is hidden; making it visible
            // again installs a new listener through resizeImageView.
            setOnTouchListener(null)
        }
    }
}
