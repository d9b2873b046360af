/*
 * Enumerates padding keys in declaration order, from None to ExtraExtraLarge.
 */
package de.dradefen.apps.ui.designTokens

enum class PaddingKeyTokens {
    None,
    ExtraExtraSmall,
    ExtraSmall,
    Small,
    SmallVariant,
    Medium,
    Large,
    LargeVariant,
    ExtraLarge,
    ExtraExtraLarge
}
