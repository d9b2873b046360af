/*
 * State access plus reload and cancel, as implemented by interactors.
 */
package de.dradefen.audiothek.data.base

interface StateProvider {
    fun getStateHolder(): StateHolder
    fun reload()
    fun cancel()
}
