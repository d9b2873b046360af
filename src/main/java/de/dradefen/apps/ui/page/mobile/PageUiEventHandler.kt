/*
 * Lets the page view model's onUiEvent be passed as a callback.
 */
package de.dradefen.apps.ui.page.mobile

private class PageUiEventHandler(private val viewModel: PageViewModel) : (PageUiEvent) -> Unit {

    override fun invoke(event: PageUiEvent) = viewModel.onUiEvent(event)
}
