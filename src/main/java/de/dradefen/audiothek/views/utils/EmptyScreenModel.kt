/*
 * Immutable holder for two read-only strings: animationAssetPath and text.
 */
package de.dradefen.audiothek.views.utils

class EmptyScreenModel(val animationAssetPath: String, val text: String)
