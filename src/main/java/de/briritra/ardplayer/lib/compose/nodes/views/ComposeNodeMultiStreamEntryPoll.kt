/*
 * Writes the platform clock into a shared value again and again, so anything reading nowDelegate
 * sees a fresh time.
 */
package de.briritra.ardplayer.lib.compose.nodes.views

import kotlin.time.DurationUnit
import kotlin.time.Duration as Duration2
import unnamed.FlowSource
import unnamed.PlatformSpecificProvider

// refreshes the current time every 500 ms
internal suspend fun pollPlatformNow(nowDelegate: FlowSource) {
    // Never exits on its own; only an exception, such as cancellation, ends it.
    while (true) {
        kotlinx.coroutines.a.f(Duration2.toDuration(500L, DurationUnit.MILLISECONDS))
        nowDelegate.value = PlatformSpecificProvider.PLATFORM_IMPL.now()
    }
}
