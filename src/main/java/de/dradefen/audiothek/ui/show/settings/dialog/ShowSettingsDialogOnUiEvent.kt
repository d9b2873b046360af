/*
 * Function object that forwards each event to the view model's onUiEvent, for places that take a
 * (ShowSettingsDialogUiEvent) -> Unit.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

internal class ShowSettingsDialogOnUiEvent(
    private val receiver: ShowSettingsDialogViewModel,
) : (ShowSettingsDialogUiEvent) -> Unit {

    override fun invoke(p1: ShowSettingsDialogUiEvent): Unit {
        receiver.onUiEvent(p1)
    }
}
