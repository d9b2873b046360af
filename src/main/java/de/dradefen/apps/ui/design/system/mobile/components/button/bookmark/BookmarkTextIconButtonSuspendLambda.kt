/*
 * Plays a one-shot pop on a shared scale Animatable: a quick tween up to 1.2, then a bouncy spring
 * back to 1. It changes no icon and has no early return, so every call animates.
 */
package de.dradefen.apps.ui.design.system.mobile.components.button.bookmark

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import de.dradefen.apps.ui.design.system.mobile.components.button.standardEasing

/**
 * Scales the icon up and springs back.
 */
suspend fun BookmarkTextIconButtonSuspendLambda(
    scale: Animatable<Float, AnimationVector1D>,
) {
    // Suspends until the 100 ms grow finishes, so the spring below always starts from 1.2.
    scale.animateTo(
        targetValue = 1.2f,
        animationSpec = tween(
            durationMillis = 100,
            easing = standardEasing,
        ),
    )
    // A spring has no fixed duration; this returns once the scale settles at 1, after a slight
    // overshoot from medium bouncy damping.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
        ),
    )
}
