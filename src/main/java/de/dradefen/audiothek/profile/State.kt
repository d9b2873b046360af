/*
 * Two profile states, Offline and Idle, with no further behavior.
 */
package de.dradefen.audiothek.profile

enum class State {
    Offline, Idle
}
