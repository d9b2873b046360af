/*
 * Teaser icon kinds, separate from the shared entities IconType enum.
 */
package de.dradefen.apps.functionality.shared.entities.teaser

enum class IconType {
    EXTERNAL,
    UNKNOWN,
}
