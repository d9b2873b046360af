/*
 * Per-frame callback: it takes the frame time, builds an AnimationRun from the holder's converter
 * and target with that time in both time arguments, passes it on with threshold, state, easing and
 * onUpdate, and stores it in resultRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationUpdater2(
    @JvmField val resultRef: Ref.ObjectRef<Any?>,
    @JvmField val key: Any?,
    @JvmField val animationState: AnimationStateHolder,
    @JvmField val animationSpec: AnimationSpecRef,
    @JvmField val easing: EasingRef,
    @JvmField val threshold: Float,
    @JvmField val onUpdate: Callback1?,
) : Callback1 {
    override fun invoke(o: Any?): Any? {
        // The argument must be a Long; anything else throws ClassCastException.
        val frameTime = o as Long
        val typeConverter = animationState.typeConverter()
        val target = animationState.targetValue()
        val onFrame = EasingCallback(easing, 1)
        val result = AnimationRun(
            key,
            typeConverter,
            animationSpec,
            frameTime,
            target,
            frameTime,
            onFrame,
        )
        androidx.compose.animation.core.h.k(
            result,
            frameTime,
            threshold,
            animationState,
            easing,
            onUpdate,
        )
        resultRef.element = result
        return Unit
    }
}
