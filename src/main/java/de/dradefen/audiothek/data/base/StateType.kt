/*
 * Integer state codes passed to observables through setState.
 */
package de.dradefen.audiothek.data.base

object StateType {
    const val WORKING = 1
    const val IDLE = 0
    const val FAILURE = -1
    const val LOADED_EMPTY = 2
}
