/*
 * Flips a shared Compose boolean state after two seconds and then every four seconds until the
 * calling coroutine is cancelled.
 */
@file:JvmName("OnboardingLogoAnimationEffects")

package de.dradefen.audiothek.ui.onboarding.components

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal suspend fun CoroutineScope.runShowSounds(showSounds: MutableState<Boolean>) {
    delay(2.seconds)
    while (currentCoroutineContext().isActive) {
        // Negates the current value, so the caller's initial value sets the phase.
        showSounds.value = !showSounds.value
        delay(4.seconds)
    }
}
