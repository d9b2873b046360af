/*
 * Holds the single intent action constant, used to open the player.
 */
package de.dradefen.audiothek.functionality.deep.links.data

enum class IntentActions {
    INTENT_ACTION_OPEN_PLAYER;
}
