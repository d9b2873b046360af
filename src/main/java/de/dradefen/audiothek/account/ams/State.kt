/*
 * Possible states of the account screen; the fragment starts at Init.
 */
package de.dradefen.audiothek.account.ams

enum class State {
    Init, Loading, Idle, Offline, Error
}
