package de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Draws a vertical scrim behind content that fades between the given color and transparent (the Kotlin translation of
 * GradientOverlayDrawer.java, which stays out: Java can't call Compose's value-class members it draws with).
 */
class GradientOverlayDrawer(val position: VerticalPosition, val color: Color) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val height = scope.size.height
        val brush = when (position) {
            // From the color at the top edge to transparent at 33% of the height.
            VerticalPosition.TOP -> Brush.verticalGradient(listOf(color, Color.Transparent), 0f, height * 0.33f)
            // From transparent at 67% of the height to the color at the bottom: on a 300px height, 201 to 300.
            VerticalPosition.BOTTOM -> Brush.verticalGradient(listOf(Color.Transparent, color), height * 0.67f, height)
        }
        return scope.onDrawBehind { drawRect(brush) }
    }
}
