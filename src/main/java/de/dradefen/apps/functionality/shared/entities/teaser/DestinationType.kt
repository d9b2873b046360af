/*
 * Two teaser destination kinds, in-app or external, with no behaviour.
 */
package de.dradefen.apps.functionality.shared.entities.teaser

enum class DestinationType {
    IN_APP,
    EXTERNAL
}
