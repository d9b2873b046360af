/*
 * Enumerates typography keys in four groups: six headings, then three each of body, label and
 * info.
 */
package de.dradefen.apps.ui.designTokens

enum class TypographyKeyTokens {
    Heading01,
    Heading02,
    Heading03,
    Heading04,
    Heading05,
    Heading06,
    Body01,
    Body02,
    Body03,
    Label01,
    Label02,
    Label03,
    Info01,
    Info02,
    Info03
}
