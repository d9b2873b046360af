/*
 * Enumerates gap keys in declaration order, from None to ExtraExtraLarge.
 */
package de.dradefen.apps.ui.designTokens

enum class GapKeyTokens {
    None,
    ExtraExtraSmall,
    ExtraSmall,
    Small,
    Medium,
    MediumVariant,
    Large,
    ExtraLarge,
    ExtraExtraLarge
}
