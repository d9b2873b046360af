/*
 * Polls the inline player every DEFAULT_DURATION while the coroutine is active, sending playback
 * progress as a fraction clamped to 0..1.
 */
package de.dradefen.audiothek.ui.studio.feedback.inlineplayer

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.InlinePlayerStateKt

internal suspend fun InlineMediaPlayerImpl.trackProgress(scope: ProducerScope<Float>) {
    while (coroutineContext.isActive) {
        // Position 0 over duration 0 gives NaN, which is sent as 0; 30000 over 120000 gives 0.25.
        val progress = (player.currentPosition.toFloat() / player.duration.toFloat()).takeUnless { it.isNaN() } ?: 0f

        scope.trySend(progress.coerceIn(0f, 1f))
        delay(InlinePlayerStateKt.DEFAULT_DURATION)
    }
}
