/*
 * When invoked, adds the stored property-change callback to the stored observable, as a deferrable
 * function.
 */
package de.dradefen.audiothek.util

import androidx.databinding.Observable

internal class ObserveRegister(
    private val obs: Observable,
    private val callback: Observable.OnPropertyChangedCallback
) : () -> Unit {
    override fun invoke() {
        obs.addOnPropertyChangedCallback(callback)
    }
}
