/*
 * Keys naming background blur tokens for tag and context menu elements.
 */
package de.dradefen.apps.ui.design.system.tokens

public enum class ArdBackgroundBlurKeyTokens {
    SpecificTagTag,
    SpecificContextMenuMenu,
}
