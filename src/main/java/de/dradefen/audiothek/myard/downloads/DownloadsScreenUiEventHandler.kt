/*
 * Function object forwarding each UI event to the view model's onUiEvent, usable wherever an event
 * callback is expected.
 */
package de.dradefen.audiothek.myard.downloads

import unnamed.MyArdEditableContentUiEvent

internal class DownloadsScreenUiEventHandler(
    private val receiver: DownloadsViewModel,
) : (MyArdEditableContentUiEvent) -> Unit {

    override fun invoke(event: MyArdEditableContentUiEvent) {
        receiver.onUiEvent(event)
    }
}
