/*
 * When invoked with no arguments, it asks the view model's episodes pager to load its next page.
 */
package de.dradefen.audiothek.show

internal class ShowScreenLoadNextPageHandler(private val viewModel: ShowViewModel) : Function0<Unit> {
    public override fun invoke() {
        viewModel.episodesPager.pagination.asyncLoadNextPage()
    }
}
