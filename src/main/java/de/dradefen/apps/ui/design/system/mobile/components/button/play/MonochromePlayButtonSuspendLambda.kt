/*
 * Animates a state change on the play icon: the scale grows to 1.2, the icon id in the shared
 * MutableIntState is replaced at that peak, and the scale springs back to 1. With no equality
 * check, it pops even when the state's icon is unchanged.
 */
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
 */
suspend fun MonochromePlayButtonSuspendLambda(
    scale: Animatable<Float, AnimationVector1D>,
    state: PlayButtonState,
    iconResId: MutableIntState,
) {
    // Runs first and suspends for 100 ms, so the swap below happens at the peak of the grow.
    scale.animateTo(
        targetValue = 1.2f,
        animationSpec = tween(
            durationMillis = 100,
            easing = standardEasing,
        ),
    )
    // Writing this state makes composables that read iconResId recompose with the icon
    // playIconResId picks for state.
    iconResId.intValue = playIconResId(state)
    // Springs from 1.2 back to 1 with the new icon already showing, returning once the spring
    // settles.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
        ),
    )
}
