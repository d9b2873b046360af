/*
 * Shows the snackbar currently held by a NotificationSnackbarHostState and dismisses it after a
 * timeout. The host reads the state's current data, and a LaunchedEffect keyed on that data waits
 * for the duration mapped from the visuals' SnackbarDuration and stretched by the accessibility
 * manager, then calls dismiss on the data. Rendering goes through a replaceable snackbar lambda
 * whose default draws a themed row of icon, message and optional action.
 */
package de.dradefen.apps.ui.compound.mobile.snackbar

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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.ColorTokens
import unnamed.DesignTokenResolver
import unnamed.SnackbarData
import unnamed.SnackbarVisuals

/**
 * The default snackbar lambda casts the data's visuals to SnackbarVisuals before drawing; a custom
 * lambda receives the same data, isNew flag and accent colour.
 */
@Composable
fun NotificationSnackbarHost(
    hostState: NotificationSnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData, isNew: Boolean, accentColor: Color) -> Unit = { data, isNew, accentColor ->
        val visuals = data.visuals as SnackbarVisuals
        Snackbar(visuals, accentColor, isNew)
    },
) {
    // Reading the state-backed property here recomposes the host whenever the state sets or clears
    // the current snackbar.
    val currentSnackbarData = hostState.currentSnackbarData

    val accessibilityManager = LocalAccessibilityManager.current

    // Keyed on the data, so a new snackbar cancels the running timer and starts its own, and
    // clearing to null ends it.
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData == null) return@LaunchedEffect
        currentSnackbarData.dismissAfterTimeout(accessibilityManager)
    }
    // The current snackbar, in the theme's inverse accent (the fade and scale of its change are not drawn).
    currentSnackbarData?.let { Box(modifier) { snackbar(it, true, Color((DesignTokenResolver.colorKey.current as ColorTokens).primaryInvers.toULong())) } }
}

/** A snackbar: the [visuals]' icon (tinted [accentColor]), message and action, on the theme's inverse surface. */
@Composable
private fun Snackbar(visuals: SnackbarVisuals, accentColor: Color, isNew: Boolean) {
    val colors = DesignTokenResolver.colorKey.current as ColorTokens
    Row(Modifier.fillMaxWidth().padding(8.dp).background(Color(colors.surfaceContainerHighInvers.toULong())).padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        visuals.icon?.let { Icon(painterResource(it), null, Modifier.padding(end = 8.dp), tint = accentColor) }
        Text(visuals.message, Modifier.weight(1f), color = Color(colors.onSurfaceInvers.toULong()))
        if (visuals.actionLabel != null && visuals.onAction != null) {
            TextButton(visuals.onAction) { Text(visuals.actionLabel, color = accentColor) }
        }
    }
}

/**
 * Waits for the visuals' duration, adjusted for accessibility, then dismisses; if the host's
 * effect is cancelled first, delay throws and dismiss is not reached.
 */
private suspend fun SnackbarData.dismissAfterTimeout(accessibilityManager: AccessibilityManager?) {
    val visuals = this.visuals
    val duration = visuals.duration

    val iconResIdPresent = visuals.icon != null
    // An action counts only when both the callback and its label are set, the same test Snackbar
    // uses to draw the button.
    val hasAction = visuals.onAction != null && visuals.actionLabel != null

    val durationMillis =
        duration.toDuration()
            .inWholeMilliseconds
            .withAdjustedAccessibilityDuration(accessibilityManager, iconResIdPresent, hasAction)

    delay(durationMillis.milliseconds)
    dismiss()
}

/**
 * Indefinite maps to Duration.INFINITE, whose inWholeMilliseconds is Long.MAX_VALUE; Short gives
 * 4000 ms and Long 10000 ms before any accessibility adjustment.
 */
private fun SnackbarDuration.toDuration(): Duration =
    when (this) {
        SnackbarDuration.Short -> 4.seconds
        SnackbarDuration.Long -> 10.seconds
        SnackbarDuration.Indefinite -> Duration.INFINITE
    }

private fun Long.withAdjustedAccessibilityDuration(
    accessibilityManager: AccessibilityManager?,
    hasIcon: Boolean,
    hasAction: Boolean,
): Long {
    // Without an accessibility manager the base value passes through unchanged, e.g. 4000 ms for
    // Short; message text is always reported as present below.
    if (accessibilityManager == null) return this
    // Compose's own Android accessibility manager computes the recommended timeout (at API 29 and later the
    // system's, below it no timeout for an action while touch exploration is on).
    return accessibilityManager.calculateRecommendedTimeoutMillis(this, hasIcon, true, hasAction)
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
