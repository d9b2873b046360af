/*
 * Moves a scroll helper animation forward by one unit, using a tween with the given length and
 * easing.
 */
package de.briritra.ardplayer.lib.compose.nodes.views

import androidx.compose.animation.core.b
import unnamed.ColumnComposable
import unnamed.FloatUnaryOperator

internal suspend fun animateScrollHelper(
    scrollHelperAnim: b,
    animationDurationMillis: Int,
    scrollTriggerEasing: FloatUnaryOperator,
) {
    // The target is the current value plus one, so 4.0 becomes 5.0.
    scrollHelperAnim.a(
        (scrollHelperAnim.d() as Number).toFloat() + 1f,
        ColumnComposable.tween(
            durationMillis = animationDurationMillis,
            easing = scrollTriggerEasing,
        ),
    )
}
