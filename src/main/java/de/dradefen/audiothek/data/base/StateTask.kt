/*
 * Task with a done flag that StateInteractor checks before starting another.
 */
package de.dradefen.audiothek.data.base

abstract class StateTask<T> : Task<T>() {
    var isDone = false

    fun onDone() {
        isDone = true
    }
}
