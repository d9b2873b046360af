/*
 * Declares an enum whose only constant is all.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

enum class Embedded {
    all
}
