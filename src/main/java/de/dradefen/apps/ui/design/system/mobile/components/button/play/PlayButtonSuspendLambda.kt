package de.dradefen.apps.ui.design.system.mobile.components.button.play

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import de.dradefen.apps.ui.design.system.mobile.components.button.standardEasing

/**
 * Scales the icon up, swaps it for the icon of the current state and springs back.
 * Does nothing when the icon is already the right one.
 */
suspend fun PlayButtonSuspendLambda(
    state: PlayButtonState,
    scale: Animatable<Float, AnimationVector1D>,
    iconResId: MutableIntState,
) {
    val newIconResId = playIconResId(state)
    // The same icon means no visible change, so the whole animation is skipped.
    if (iconResId.intValue == newIconResId) return

    scale.animateTo(
        targetValue = 1.2f,
        animationSpec = tween(
            durationMillis = 100,
            easing = standardEasing,
        ),
    )
    // The icon is set between the two animations so it changes at 1.2x. If the call is cancelled
    // during the scale-up, the old icon stays.
    iconResId.intValue = newIconResId
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
        ),
    )
}
