package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import unnamed.DataState
import unnamed.PublisherPage

/**
 * When the flag is set, takes the first [DataState] of the refresh controller and,
 * if it holds a [PublisherPage], navigates to its publisher's studio feedback chat.
 */
internal class StudioFeedbackAuthModalHandler(private val viewModel: PageViewModel) {
    suspend operator fun invoke(success: Boolean) {
        if (!success) return
        // Suspends until the first DataState; later emissions are never examined, so a
        // non-publisher first state means no navigation happens.
        val state = viewModel.refreshable.flow.filterIsInstance<DataState>().first().data
        if (state is PublisherPage) {
            viewModel.navigator.navigate(viewModel.studioFeedbackRoute(state.publisher))
        }
    }
}
