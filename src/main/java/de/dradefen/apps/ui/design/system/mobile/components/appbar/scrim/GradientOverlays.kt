@file:JvmName("GradientOverlays")

package de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim

import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import unnamed.ColorTokens
import unnamed.DesignTokenResolver
import unnamed.ThemeTokens

/*
 * Builds gradient overlay modifiers for app bars, optionally adding a vertical scrim via GradientOverlayDrawer (the
 * Kotlin translation of GradientOverlays.java, which stays out: Java can't call Compose's value-class members and the
 * haze effect's scope it builds them with). The slot is the bar's haze state, the scroll state the bar's TopAppBarState.
 */

@Composable
private fun background(): Color = Color((DesignTokenResolver.colorKey.current as ColorTokens).background.toULong())

/** The bottom bar's haze over the surface composited on the background, with its bottom scrim of that color. */
@Composable
fun bottomGradient(modifier: Modifier, slot: HazeState): Modifier {
    val surface = Color(DesignTokenResolver.colorValue(ArdColorsKeyTokens.Surface, currentComposer).toULong())
    val background = background()
    val color = remember(surface, background) { surface.compositeOver(background) }
    // The bottom variant always draws its scrim, with a fixed radius of 20.
    return gradientModifier(modifier, slot, 20f, color).drawWithCache(GradientOverlayDrawer(VerticalPosition.BOTTOM, color))
}

/** The haze over the content behind [modifier]: blurred by [radius], tinted with [color] at most 0.65 and 0.9 opaque. */
@Composable
fun gradientModifier(modifier: Modifier, slot: HazeState, radius: Float, color: Color): Modifier {
    val midColor = color.copy(alpha = minOf(color.alpha, 0.65f))
    val strongColor = color.copy(alpha = minOf(color.alpha, 0.9f))
    val block: HazeEffectScope.() -> Unit = remember(radius, strongColor, midColor, color) {
        {
            blurRadius = radius.dp
            fallbackTint = HazeTint(strongColor)
            tints = listOf(HazeTint(midColor))
            // On API 31 and later the color is the background; earlier, the strong color.
            backgroundColor = if (Build.VERSION.SDK_INT >= 31) color else strongColor
        }
    }
    return modifier.hazeEffect(slot, HazeStyle.Unspecified, block)
}

/**
 * A scrolling bar's haze: once a quarter collapsed, it fades in (its radius 20 at full), and with [showTop] the top
 * scrim shows at once.
 */
@Composable
fun scrollGradient(slot: HazeState, scrollState: TopAppBarState, showTop: Boolean = true,
                   color: Color = Color(DesignTokenResolver.colorValue(ThemeTokens.backgroundGradientStart, currentComposer).toULong())): Modifier {
    val scrolled = scrollState.collapsedFraction >= 0.25f
    val alpha = animateFloatAsState(if (scrolled) 1f else 0f).value
    val background = background()
    val baseColor = remember(color, background) { color.compositeOver(background) }
    var gradient = gradientModifier(Modifier, slot, alpha * 20f, baseColor.copy(alpha = alpha))
    // The top scrim appears as soon as scrolled turns true, without waiting for the alpha animation.
    if (scrolled && showTop) gradient = gradient.drawWithCache(GradientOverlayDrawer(VerticalPosition.TOP, baseColor))
    return gradient
}
