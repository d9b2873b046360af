package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import de.dradefen.apps.ui.design.system.common.R
import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens

// The first commit's ContextMenuKt.java, translated (it stays out: reason (c), its surface, height bound, transition
// and popup are Compose members in value classes, Dp, Color, IntOffset, which Java cannot call).

/** Whether the menu shows without its animation, in place (the design system's setting; nothing provides it here). */
val LocalReducedMotion = staticCompositionLocalOf { false }

@Composable
private fun color(token: ArdColorsKeyTokens) = Color(DesignTokenResolver.colorValue(token, currentComposer).toULong())

/**
 * Draws the menu surface. It scales from 0.8 to 1.0 and fades from 0 to 1 as the transition built on
 * [animationStates] moves between hidden and visible. Its height is capped at [maxHeight].
 */
@Composable
fun ContextMenuContent(animationStates: MutableTransitionState<Boolean>, sizeProvider: () -> IntSize,
    onDismiss: () -> Unit, maxHeight: Dp, modifier: Modifier, items: @Composable ColumnScope.() -> Unit) {
    val transition = rememberTransition(animationStates, "ContextMenu")
    val scale by transition.animateFloat(label = "scale") { if (it) 1f else 0.8f }
    val alpha by transition.animateFloat(label = "alpha") { if (it) 1f else 0f }
    val reducedMotion = LocalReducedMotion.current
    val paddingSmall = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.PaddingSpecificContextMenuMenuTop, currentComposer).dp
    val menuLabel = stringResource(R.string.ac_context_menu)
    val closeLabel = stringResource(R.string.ac_close_context_menu)
    val radius = DesignTokenResolver.cornerRadiusValue(ArdCornerRadiusKeyTokens.SpecificsContextMenuBase, currentComposer)
    Surface(
        modifier.semantics {
            paneTitle = menuLabel
            dismiss(closeLabel) { onDismiss(); true }
        }.graphicsLayer {
            // The popup's measured size is read here so that the layer follows it; with reduced motion there is no scaling.
            sizeProvider()
            if (!reducedMotion) {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            }
        }.heightIn(0.dp, maxHeight),
        shape = RoundedCornerShape(radius),
        color = color(ArdColorsKeyTokens.SurfaceContainerHigh),
        border = BorderStroke(DesignTokenResolver.borderValue(ArdBorderKeyTokens.BaseBorder01, currentComposer).dp,
            color(ArdColorsKeyTokens.OutlineVariant)),
    ) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = paddingSmall), content = items)
    }
}

/**
 * One row of the menu. Without a leading icon, [reserveIconSpace] puts a placeholder in the leading slot instead of
 * leaving it empty.
 */
@Composable
fun ContextMenuItem(onClick: () -> Unit, ariaLabel: String, modifier: Modifier = Modifier, leadingIcon: Int? = null,
    trailingIcon: Int? = null, reserveIconSpace: Boolean = true, interactionSource: MutableInteractionSource? = null) {
    val radius = DesignTokenResolver.cornerRadiusValue(ArdCornerRadiusKeyTokens.SpecificsContextMenuItem, currentComposer)
    val leading: (@Composable () -> Unit)? = when {
        leadingIcon != null -> { { Icon(painterResource(leadingIcon), null) } }
        reserveIconSpace -> { { Spacer(Modifier.size(24.dp)) } }
        else -> null
    }
    val content = color(ArdColorsKeyTokens.OnSurface)
    val disabled = color(ArdColorsKeyTokens.OnSurfaceVariant)
    val itemPadding = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.PaddingBasePadding08, currentComposer).dp
    DropdownMenuItem({ Text(ariaLabel) }, onClick, modifier.fillMaxWidth().clip(RoundedCornerShape(radius)), leading,
        trailingIcon?.let { { Icon(painterResource(it), null) } }, true,
        MenuDefaults.itemColors(content, content, content, disabled, disabled, disabled), PaddingValues(itemPadding),
        interactionSource)
}

/**
 * Places the menu below its anchor (above it where there is no room), inside the window less its insets, and hands
 * the menu's measured size to [onSize].
 */
class ContextMenuPositionProvider(private val anchor: () -> IntRect?, private val top: Int, private val bottom: Int,
    private val start: Int, private val end: Int, private val onSize: (IntSize) -> Unit) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection,
        popupContentSize: IntSize): IntOffset {
        onSize(popupContentSize)
        val bounds = anchor() ?: anchorBounds
        val x = if (layoutDirection == LayoutDirection.Ltr) bounds.left else bounds.right - popupContentSize.width
        val below = bounds.bottom
        val y = if (below + popupContentSize.height <= windowSize.height - bottom) below else bounds.top - popupContentSize.height
        return IntOffset(x.coerceIn(start, maxOf(start, windowSize.width - end - popupContentSize.width)),
            y.coerceIn(top, maxOf(top, windowSize.height - bottom - popupContentSize.height)))
    }
}

/**
 * Shows the menu in a popup positioned from the anchor, kept inside the window insets. The menu stays composed while
 * either the current or the target visibility is true, so a closing menu stays until its exit animation ends.
 */
@Composable
fun ContextMenuPopup(visible: Boolean, onDismiss: () -> Unit, modifier: Modifier = Modifier, anchor: ContentSlot2? = null,
    items: @Composable ColumnScope.() -> Unit) {
    val animState = remember { MutableTransitionState(false) }
    animState.targetState = visible
    if (!animState.currentState && !animState.targetState) return
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val insets = WindowInsets.safeDrawing
    val topPadding = insets.getTop(density)
    val bottomPadding = insets.getBottom(density)
    val startPadding = insets.getLeft(density, layoutDirection)
    val endPadding = insets.getRight(density, layoutDirection)
    val popupSize: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }
    val positionProvider = remember(anchor, topPadding, bottomPadding, startPadding, endPadding) {
        ContextMenuPositionProvider({ anchor?.coordinates?.takeIf { it.isAttached }?.boundsInWindow()?.let {
            IntRect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) } },
            topPadding, bottomPadding, startPadding, endPadding) { popupSize.value = it }
    }
    val windowHeightPx = LocalWindowInfo.current.containerSize.height - topPadding - bottomPadding
    val maxHeight = with(density) { windowHeightPx.coerceAtLeast(0).toDp() }
    // With reduced motion, the content is composed in place, without the popup.
    if (LocalReducedMotion.current) {
        ContextMenuContent(animState, { popupSize.value }, onDismiss, maxHeight, modifier, items)
        return
    }
    Popup(positionProvider, onDismiss, PopupProperties(focusable = true)) {
        ContextMenuContent(animState, { popupSize.value }, onDismiss, maxHeight, modifier, items)
    }
}
