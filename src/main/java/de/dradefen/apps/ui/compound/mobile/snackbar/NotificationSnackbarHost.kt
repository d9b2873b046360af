package de.dradefen.apps.ui.compound.mobile.snackbar

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import unnamed.AccessibilityManagerCompat
import unnamed.AccessibilityState
import unnamed.LocalAccessibilityManager
import unnamed.ManagerHolder
import unnamed.SnackbarData
import unnamed.SnackbarVisuals

@Composable
fun NotificationSnackbarHost(
    hostState: NotificationSnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData, isNew: Boolean, accentColor: Color) -> Unit = { data, isNew, accentColor ->
        val visuals = data.visuals as SnackbarVisuals
        Snackbar(visuals, accentColor, isNew)
    },
) {
    val currentSnackbarData = hostState.currentSnackbarData

    val accessibilityManager = LocalAccessibilityManager.current

    // Keyed on the data, so a new snackbar cancels the previous timer and starts its own.
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData == null) return@LaunchedEffect
        currentSnackbarData.dismissAfterTimeout(accessibilityManager)
    }
}

private suspend fun SnackbarData.dismissAfterTimeout(accessibilityManager: AccessibilityState?) {
    val visuals = this.visuals
    val duration = visuals.duration

    val iconResIdPresent = visuals.icon != null
    val hasAction = visuals.onAction != null && visuals.actionLabel != null

    val durationMillis =
        duration.toDuration()
            .inWholeMilliseconds
            .withAdjustedAccessibilityDuration(accessibilityManager, iconResIdPresent, hasAction)

    // Long.MAX_VALUE becomes an infinite duration, so this only ends by cancellation and dismiss
    // is never reached.
    delay(durationMillis.milliseconds)
    dismiss()
}

/**
 * Indefinite gives Long.MAX_VALUE whole milliseconds, while Short gives 4000.
 */
private fun SnackbarDuration.toDuration(): Duration =
    when (this) {
        SnackbarDuration.Short -> 4.seconds
        SnackbarDuration.Long -> 10.seconds
        SnackbarDuration.Indefinite -> Duration.INFINITE
    }

private fun Long.withAdjustedAccessibilityDuration(
    accessibilityManager: AccessibilityState?,
    hasIcon: Boolean,
    hasAction: Boolean,
): Long {
    if (accessibilityManager == null) return this
    // Any non-null state must be a ManagerHolder, or this cast throws.
    val manager = (accessibilityManager as ManagerHolder).manager
    // Values at or above Int.MAX_VALUE, including the infinite case, would overflow toInt, so they
    // are returned unchanged.
    if (this >= Int.MAX_VALUE) return this

    return if (Build.VERSION.SDK_INT >= 29) {
        val flags =
            (if (hasIcon) 1 else 0) or
                (if (hasAction) AccessibilityManager.FLAG_CONTENT_CONTROLS else 0) or
                AccessibilityManager.FLAG_CONTENT_TEXT
        val timeout = AccessibilityManagerCompat.getRecommendedTimeoutMillis(manager, this.toInt(), flags)
        // Int.MAX_VALUE here means no timeout, so it is widened back to the Long value the caller
        // treats as infinite.
        if (timeout == Int.MAX_VALUE) {
            Long.MAX_VALUE
        } else {
            timeout.toLong()
        }
    } else {
        // Below API 29 there is no recommended timeout, so snackbars with an action stay until
        // dismissed while touch exploration is on.
        if (hasAction && manager.isTouchExplorationEnabled) {
            Long.MAX_VALUE
        } else {
            this
        }
    }
}

private suspend fun Animatable<Float, AnimationVector1D>.animateOpacity(
    visible: Boolean,
    animation: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit,
) {
    val target = if (visible) 1f else 0f
    animateTo(
        targetValue = target,
        animationSpec = animation,
    )
    // Only reached when animateTo completes; cancellation throws first and skips the callback.
    onAnimationFinish()
}

private suspend fun Animatable<Float, AnimationVector1D>.animateScale(
    visible: Boolean,
    animation: AnimationSpec<Float>,
) {
    val target = if (visible) 1f else 0.8f
    animateTo(
        targetValue = target,
        animationSpec = animation,
    )
}
