package de.dradefen.apps.ui.tooltips

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import unnamed.BalloonRootLayout
import unnamed.BalloonRootLocals

/**
 * Handles a single gesture per call, so the caller must call again to keep listening.
 */
private suspend fun AwaitPointerEventScope.dismissOnOutsidePress(
    registry: BalloonRootLayout,
    padPx: Float,
    hostOrigin: State<Offset>,
) {
    // Initial pass with requireUnconsumed = false sees presses before children do, even
    // already-consumed ones.
    val change = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val active = registry.current() ?: return
    // Bounds are shifted into host coordinates and grown by padPx on each side; no bounds skips
    // handling.
    val tip = active.bounds.value?.translate(-hostOrigin.value)?.let { raw ->
        Rect(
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

/** One gesture of the balloon root's pointer handler (BalloonRootPointerHandler), which runs it for each gesture. */
fun outsidePressGesture(registry: BalloonRootLayout, padPx: Float, hostOrigin: State<Offset>): suspend AwaitPointerEventScope.() -> Unit =
    { dismissOnOutsidePress(registry, padPx, hostOrigin) }

/**
 * The screen [content] under the app's tooltips: while a tooltip shows, a press outside its anchor (and the arrow's
 * 12 around it) reaches nothing, and a tap on the anchor goes to the tooltip as well.
 */
@Composable
fun BalloonRoot(content: @Composable () -> Unit) {
    val layout = remember { BalloonRootLayout() }
    val origin = remember { mutableStateOf(Offset.Zero) }
    val arrowOffset = with(LocalDensity.current) { 12.dp.toPx() }
    CompositionLocalProvider(BalloonRootLocals.local provides layout) {
        Box(
            Modifier.onGloballyPositioned { origin.value = it.positionInWindow() }
                .pointerInput(layout, BalloonRootPointerHandler(layout, arrowOffset, origin)),
        ) { content() }
    }
}
