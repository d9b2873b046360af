/*
 * Wraps a plain callback so it can be invoked from suspending code.
 */
package de.dradefen.audiothek

class LoadedCallbackRunner(private val onLoaded: () -> Unit) {
    suspend operator fun invoke() {
        onLoaded.invoke()
    }
}
