/*
 * Filter kinds with just FAVORITES and an UNKNOWN value, no behaviour.
 */
package de.dradefen.apps.functionality.shared.entities

enum class FilterType {
    FAVORITES,
    UNKNOWN
}
