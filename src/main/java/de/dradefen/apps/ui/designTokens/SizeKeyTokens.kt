/*
 * Enumerates size keys from ExtraSmall to ExtraExtraLarge, with no None entry.
 */
package de.dradefen.apps.ui.designTokens

enum class SizeKeyTokens {
    ExtraSmall,
    ExtraSmallVariant,
    Small,
    Medium,
    Large,
    LargeVariant,
    ExtraLarge,
    ExtraExtraLarge,
}
