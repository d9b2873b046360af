/*
 * Adapts the view model's onUiEvent into a plain function value, usable wherever an
 * InfoPageUiEvent callback is expected.
 */
package de.dradefen.apps.ui.info.pages.mobile

import de.dradefen.apps.ui.info.pages.common.InfoPageUiEvent
import unnamed.InfoPageViewModel

private class InfoPageUiEventHandler(private val viewModel: InfoPageViewModel) :
    (InfoPageUiEvent) -> Unit {

    override fun invoke(event: InfoPageUiEvent) = viewModel.onUiEvent(event)
}
