/*
 * Keys naming page layout tokens: the maximum content width, the horizontal and vertical component
 * gaps, the gutter, and page margins per side.
 */
package de.dradefen.apps.ui.design.system.tokens

public enum class ArdLayoutGridKeyTokens {
    SizingWidthPageContentMaxWidth,
    SpacingGapHorizontal,
    SpacingGapComponentsVertical,
    SpacingGapComponentsVerticalSmall,
    SpacingGapComponentsVerticalLarge,
    SpacingGutterBase,
    SpacingMarginBase,
    SpacingMarginLeft,
    SpacingMarginRight,
    SpacingMarginTop,
    SpacingMarginBottom,
    SpacingMarginBottomSmall,
}
