/*
 * Integer codes for the inactive, active and waiting player states.
 */
package de.dradefen.audiothek.player

object PlayerModelStateType {
    const val INACTIVE = 0
    const val ACTIVE = 1
    const val WAITING = 2
}
