/*
 * Returns the UI loaded flag unchanged, so it works directly as a first-match predicate.
 */
package de.dradefen.audiothek

class PlayerUiLoadedMapper {
    suspend operator fun invoke(loaded: Boolean): Boolean {
        return loaded
    }
}
