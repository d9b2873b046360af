/*
 * When invoked, removes the stored property-change callback from the stored observable, undoing an
 * ObserveRegister.
 */
package de.dradefen.audiothek.util

import androidx.databinding.Observable

internal class ObserveUnregister1(
    private val obs: Observable,
    private val callback: Observable.OnPropertyChangedCallback
) : () -> Unit {
    override fun invoke() {
        obs.removeOnPropertyChangedCallback(callback)
    }
}
