/*
 * Cycles a three-logo animation until the coroutine is cancelled: each round resets all four
 * animatables to zero, pops in three scales, holds one second, runs a 600 ms exit, then advances
 * the shared index through stationLogoTriples.
 */
package de.dradefen.audiothek.ui.onboarding.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import de.dradefen.audiothek.ui.onboarding.components.OnboardingComponentsKt.stationLogoTriples

internal suspend fun CoroutineScope.runStationsAnimation(
    scale1: Animatable<Float, AnimationVector1D>,
    scale2: Animatable<Float, AnimationVector1D>,
    scale3: Animatable<Float, AnimationVector1D>,
    exitAnim: Animatable<Float, AnimationVector1D>,
    currentIndex: MutableIntState,
) {
    // A damping ratio below 1 lets each scale overshoot 1 slightly before settling.
    val springSpec = spring<Float>(
        dampingRatio = 0.7f,
        stiffness = Spring.StiffnessLow,
    )

    while (currentCoroutineContext().isActive) {
        scale1.snapTo(0f)
        scale2.snapTo(0f)
        scale3.snapTo(0f)
        exitAnim.snapTo(0f)

        // The three logos appear one after another
        scale1.animateTo(1f, springSpec)
        // animateTo suspends until finished, so each logo waits for the previous one.
        scale2.animateTo(1f, springSpec)
        scale3.animateTo(1f, springSpec)
        delay(1.seconds.inWholeMilliseconds)

        exitAnim.animateTo(1f, tween(600))
        // Wraps around, e.g. with three triples index 2 becomes 0 instead of running off the end.
        currentIndex.intValue = (currentIndex.intValue + 1) % stationLogoTriples.size
        delay(100.milliseconds)
    }
}
