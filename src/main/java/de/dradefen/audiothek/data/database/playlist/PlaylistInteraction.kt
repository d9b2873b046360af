/*
 * Base for playlist interactions, each of which carries a mutable string key.
 */
package de.dradefen.audiothek.data.database.playlist

import de.dradefen.audiothek.data.database.Interaction

sealed class PlaylistInteraction : Interaction() {
    abstract var key: String
}
