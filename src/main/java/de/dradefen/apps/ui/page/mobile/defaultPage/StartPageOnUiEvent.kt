/*
 * Acts as a function-typed callback that hands every page UI event directly to the view model's
 * onUiEvent.
 */
package de.dradefen.apps.ui.page.mobile.defaultPage

import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.page.mobile.PageViewModel

private class StartPageOnUiEvent(
    private val viewModel: PageViewModel
) : (PageUiEvent) -> Unit {

    override fun invoke(uiEvent: PageUiEvent) {
        viewModel.onUiEvent(uiEvent)
    }
}
