package de.dradefen.audiothek.show

internal class ShowScreenRefreshHandler(private val viewModel: ShowViewModel) : Function0<Unit> {
    public override fun invoke() {
        // Reloads through the same episodes pager that next-page loading uses: the show, then its
        // episodes from the first page.
        viewModel.episodesPager.loader.asyncReload()
        viewModel.episodesPager.pagination.asyncReload()
    }
}
