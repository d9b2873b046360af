/*
 * Routes each search-items UI event to the view model: next-page loads, retries through its
 * retryHandler, and reloads through its paginator.
 */
package de.dradefen.audiothek.search.item

internal class SearchItemsScreenUiEventHandler(
    private val viewModel: SearchItemsViewModel,
) : (SearchItemsUiEvent) -> Unit {
    override fun invoke(event: SearchItemsUiEvent) {
        when (event) {
            LoadNextPage -> viewModel.loadNextPage()
            Retry -> viewModel.retryHandler.invoke()
            Refresh -> viewModel.paginator.asyncReload()
        }
    }
}
