/*
 * Enumerates corner radius keys, from None through Full, as enum constants.
 */
package de.dradefen.apps.ui.designTokens

enum class CornerRadiusKeyTokens {
    None,
    NoneVariant,
    Small,
    Medium,
    MediumVariant,
    LargePrimary,
    LargeSecondary,
    LargeTertiary,
    Full
}
