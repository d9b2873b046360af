package de.dradefen.apps.ui.tooltips

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import unnamed.OffsetMath
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.PointerRegistry
import unnamed.TextBounds

/**
 * Handles a single gesture per call, so the caller must call again to keep listening.
 */
private suspend fun PointerInputScope.dismissOnOutsidePress(
    registry: PointerRegistry,
    padPx: Float,
    hostOrigin: State<OffsetMath>,
) {
    // Initial pass with requireUnconsumed = false sees presses before children do, even
    // already-consumed ones.
    val change = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val active = registry.current() ?: return
    // Bounds are shifted into host coordinates and grown by padPx on each side; no bounds skips
    // handling.
    val tip = active.bounds.value?.translate(-hostOrigin.value)?.let { raw ->
        TextBounds(
            raw.left - padPx, raw.top - padPx,
            raw.right + padPx, raw.bottom + padPx,
        )
    } ?: return

    if (tip.contains(change.position)) {
        // A completed tap inside the tooltip is forwarded to the active entry
        if (waitForUpOrCancellation(PointerEventPass.Initial) != null) {
            active.tapHandler.onTap()
        }
    } else {
        // Swallow the whole outside gesture until every pointer is released
        change.consume()
        // Only ends once no pointer is pressed.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            event.changes.forEach { it.consume() }
            if (event.changes.isEmpty() ||
                event.changes.none { it.pressed }
            ) break
        }
    }
}
