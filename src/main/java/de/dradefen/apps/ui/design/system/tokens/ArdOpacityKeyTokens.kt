/*
 * Keys naming opacity tokens, a Base scale running from BaseOpacity00 to BaseOpacity100.
 */
package de.dradefen.apps.ui.design.system.tokens

public enum class ArdOpacityKeyTokens {
    BaseOpacity00,
    BaseOpacity20,
    BaseOpacity30,
    BaseOpacity40,
    BaseOpacity78,
    BaseOpacity80,
    BaseOpacity100,
}
