/*
 * A one-argument callable with four modes chosen by kind, each reading limit as a different
 * number: a draw translation, a clamp bound, an offset rounded to pixels by the reference scope,
 * or a frame-time divisor. The two secondary constructors fix kind to 2 and 3, so kinds 0 and 1
 * come only from the primary constructor.
 */
package unnamed

import kotlin.jvm.internal.Ref

class GestureFunction(
    @JvmField val limit: Float,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Byte
) : Action1<Any?, Any?> {

    constructor(target: PlacedItem, reference: MeasureScopeImpl, scale: Float) : this(
        limit = scale,
        primary = target,
        secondary = reference,
        kind = 2.toByte()
    )

    constructor(controller: androidx.compose.foundation.gestures.j0, duration: Float, value: Action1<Any?, Any?>) : this(
        limit = duration,
        primary = controller,
        secondary = value,
        kind = 3.toByte()
    )

    override fun invoke(p0: Any?): Any? {
        return when (kind.toInt()) {
            // Saves the canvas, moves by limit along x and rotates 45 degrees, then draws the path
            // with the stroke style. The restore runs in finally, so a failed draw does not leave
            // the transform applied.
            0 -> {
                val brush = primary as DrawPath
                val style = secondary as StrokeStyle
                val drawer = p0 as ContentDrawer
                drawer.prepare()
                val drawContext = drawer.drawScope.drawContext
                val savedSize = drawContext.currentSize()
                drawContext.currentCanvas().save()
                try {
                    val renderer = drawContext.transform as TransformImpl
                    renderer.translate(limit, 0.0f)
                    renderer.rotate(45.0f, 0L)
                    androidx.compose.ui.graphics.drawscope.a.G(
                        drawer, brush, 0L, 0.0f, style, 0, 46
                    )
                } finally {
                    DrawContextUtils.restore(drawContext, savedSize)
                }
                VoidResult.INSTANCE
            }
            // A positive limit caps the signal value from above and a negative one from below;
            // with limit 0, adjusted stays 0. With limit 100, a value of 130 becomes 100, and if
            // 60 was already applied the scroller gets 40. The animation is cancelled when the
            // scroller consumes a different amount or when clamping changed the value.
            1 -> {
                val tracker = primary as Ref.FloatRef
                val decay = secondary as ScrollerImpl
                val signal = p0 as AnimationHandle
                var adjusted = 0.0f
                if (limit > 0.0f) {
                    adjusted = ((signal.valueState as StateHolder<*>).value as Number).toFloat()
                    if (adjusted > limit) {
                        adjusted = limit
                    }
                } else if (limit < 0.0f) {
                    adjusted = ((signal.valueState as StateHolder<*>).value as Number).toFloat()
                    if (adjusted < limit) {
                        adjusted = limit
                    }
                }
                val delta = adjusted - tracker.element
                if (delta != decay.scrollBy(delta) || adjusted != ((signal.valueState as StateHolder<*>).value as Number).toFloat()) {
                    signal.cancel()
                }
                // The tracker advances by the full delta even when the scroller consumed less.
                tracker.element += delta
                VoidResult.INSTANCE
            }
            2 -> {
                val target = primary as PlacedItem
                val reference = secondary as MeasureScopeImpl
                val controller = p0 as LayoutPlacer
                LayoutPlacer.placeAt(controller, target, reference.roundToPx(limit), 0)
                VoidResult.INSTANCE
            }
            else -> {
                // On the first frame the start time is still Long.MIN_VALUE and is set to this
                // frame. A zero limit takes the duration from animator.a.c; otherwise the elapsed
                // time divided by limit is rounded, so 32 elapsed with limit 16 gives 2.
                val animator = primary as androidx.compose.foundation.gestures.j0
                val transform = secondary as Action1<Any?, Any?>
                val frameTime = p0 as Long
                var startTime = animator.b_2
                if (startTime == Long.MIN_VALUE) {
                    animator.b_2 = frameTime
                    startTime = frameTime
                }
                val pending = animator.e
                val current = FloatVector(pending)
                val config = androidx.compose.foundation.gestures.j0.f

                val durationResult = if (limit == 0.0f) {
                    animator.a.c(FloatVector(pending), config, animator.c)
                } else {
                    Rounding.roundToLong((frameTime - startTime) / limit)
                }

                val positionResult = (animator.a.u(durationResult, current, config, animator.c) as FloatVector).value
                animator.c = animator.a.j(durationResult, current, config, animator.c) as FloatVector
                animator.b_2 = frameTime

                // The transform receives the previous e minus the new position, and e keeps the
                // new position for the next frame.
                val moveBy = animator.e - positionResult
                animator.e = positionResult
                transform.invoke(moveBy)

                VoidResult.INSTANCE
            }
        }
    }
}
