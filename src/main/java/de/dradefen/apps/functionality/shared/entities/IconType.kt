/*
 * Single-value icon enum, separate from the teaser package's own IconType.
 */
package de.dradefen.apps.functionality.shared.entities

enum class IconType {
    HEART
}
