/*
 * A function object that hands each web view event unchanged to the view model's onWebEvent.
 */
package de.dradefen.audiothek.account.ams

import unnamed.WebViewEvent as AmsUiEvent

internal class AmsWebEventHandler(private val receiver: AmsViewModel) : (AmsUiEvent) -> Unit {
    override fun invoke(event: AmsUiEvent) {
        receiver.onWebEvent(event)
    }
}
