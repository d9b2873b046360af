/*
 * Two-state choice between LIGHT and DARK, with no data or behaviour.
 */
package de.dradefen.apps.functionality.shared.entities

enum class BrandColorRequires {
    LIGHT,
    DARK
}
