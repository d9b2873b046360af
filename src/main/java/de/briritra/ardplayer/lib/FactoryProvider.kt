package de.briritra.ardplayer.lib

/**
 * Makes the player part of type T that an app configures in PlayerDefaults.
 */
fun interface FactoryProvider<T> {
    fun create(): T
}
