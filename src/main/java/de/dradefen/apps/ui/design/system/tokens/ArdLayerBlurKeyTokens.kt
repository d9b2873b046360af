/*
 * Key set for layer blur tokens, with BaseBlur120 as its only entry.
 */
package de.dradefen.apps.ui.design.system.tokens

public enum class ArdLayerBlurKeyTokens {
    BaseBlur120,
}
