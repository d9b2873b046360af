package de.dradefen.audiothek.show

internal class ShowScreenRefreshHandler(private val viewModel: ShowViewModel) : Function0<Unit> {
    public override fun invoke() {
        // Reloads through the same episodes pager that next-page loading uses.
        viewModel.episodesPager.refreshable.asyncReload()
    }
}
