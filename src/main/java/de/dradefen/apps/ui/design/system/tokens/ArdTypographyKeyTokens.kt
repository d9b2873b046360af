/*
 * Lists the typography key tokens as constants with no values, in four numbered families: six
 * Heading, three Body, three Label and five Info.
 */
package de.dradefen.apps.ui.design.system.tokens

/**
 * Key tokens for typography definitions.
 */
@Suppress("unused")
enum class ArdTypographyKeyTokens {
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

    Info03,

    Info04,

    Info05,
}
