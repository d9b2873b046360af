package de.dradefen.apps.ui.design.system.mobile.components.button.bookmark

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import de.dradefen.apps.ui.design.system.mobile.components.button.standardEasing

/**
 * Scales the icon up, swaps it for the new bookmark icon and springs back.
 * Does nothing when the icon is already the right one.
 */
suspend fun BookmarkButtonSuspendLambda(
    isBookmarked: Boolean,
    usesHeart: Boolean,
    scale: Animatable<Float, AnimationVector1D>,
    iconResId: MutableIntState,
) {
    val newIconResId = selectBookmarkIcon(isBookmarked, usesHeart)
    // Returning early means the pop plays only when the icon really changes, not on every call
    // with the same state.
    if (iconResId.intValue == newIconResId) return

    scale.animateTo(
        targetValue = 1.2f,
        animationSpec = tween(
            durationMillis = 100,
            easing = standardEasing,
        ),
    )
    // The icon is swapped at the 1.2x peak, so the change hides inside the bounce. If the call is
    // cancelled during the scale-up, the old icon stays.
    iconResId.intValue = newIconResId
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
        ),
    )
}
