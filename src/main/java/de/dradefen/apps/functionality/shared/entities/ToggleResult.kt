/*
 * Outcome of a toggle, telling whether the item was added or removed.
 */
package de.dradefen.apps.functionality.shared.entities

enum class ToggleResult {
    ADD_OK,
    REMOVE_OK
}
