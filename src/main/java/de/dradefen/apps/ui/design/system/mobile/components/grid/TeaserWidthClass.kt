/*
 * Maps each teaser width class to a sizing design token and turns it into a minimum width in Dp
 * during composition. getMinWidth asks the private minWidthToken for a token, then resolves it
 * through DesignTokenResolver with the current composer, so it can only be called from a
 * composable.
 */
package de.dradefen.apps.ui.design.system.mobile.components.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens
import unnamed.DesignTokenResolver
import unnamed.Dp
import unnamed.TeaserSizingTokens

/**
 * singleTeaserInFullWidth defaults to false, and only CARD sets it to true.
 */
enum class TeaserWidthClass(val singleTeaserInFullWidth: Boolean = false) {
    COMPACT_SQUARE,
    CHARTS_SQUARE,
    CARD(
        singleTeaserInFullWidth = true
    ),
    COMPACT_LANDSCAPE,
    RECENT,
    STAGE,
    WIDE,
    COMPACT_PORTRAIT,
    CHARTS_LANDSCAPE,
    UNDEFINED;

    // Unspecified (NaN) when the class has no minimum width token.
    @Composable
    fun getMinWidth(context: TeaserLayoutContext): Dp =
        minWidthToken(context)?.let { Dp(DesignTokenResolver.sizingValue(it, currentComposer)) } ?: Dp(Float.NaN)

    /**
     * The layout context matters only for the three compact classes; every other class gets the
     * same token in grid and swiper. For example, COMPACT_PORTRAIT in SWIPER gives
     * compactPortraitSwiper, while CHARTS_SQUARE gives chartsSquare in both.
     */
    private fun minWidthToken(context: TeaserLayoutContext): ArdSizingKeyTokens? {
        return when (this) {
            COMPACT_SQUARE -> when (context) {
                TeaserLayoutContext.GRID -> TeaserSizingTokens.compactSquareGrid
                TeaserLayoutContext.SWIPER -> TeaserSizingTokens.compactSquareSwiper
            }

            COMPACT_LANDSCAPE -> when (context) {
                TeaserLayoutContext.GRID -> TeaserSizingTokens.compactLandscapeGrid
                TeaserLayoutContext.SWIPER -> TeaserSizingTokens.compactLandscapeSwiper
            }

            COMPACT_PORTRAIT -> when (context) {
                TeaserLayoutContext.GRID -> TeaserSizingTokens.compactPortraitGrid
                TeaserLayoutContext.SWIPER -> TeaserSizingTokens.compactPortraitSwiper
            }

            CHARTS_SQUARE -> TeaserSizingTokens.chartsSquare
            CHARTS_LANDSCAPE -> TeaserSizingTokens.chartsLandscape
            RECENT -> TeaserSizingTokens.recent
            WIDE -> TeaserSizingTokens.wide
            // STAGE and CARD share one minimum width token.
            STAGE, CARD -> TeaserSizingTokens.stage
            // This null is what makes getMinWidth return the NaN width.
            UNDEFINED -> null
        }
    }

    companion object
}
