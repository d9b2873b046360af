package de.dradefen.apps.ui.page.mobile

import de.dradefen.apps.ui.splash.impl.SplashManagerImpl
import kotlinx.coroutines.flow.first
import unnamed.LoadingPageUiState

/**
 * Waits for the first UI state that is not a placeholder and then marks the splash as shown.
 */
internal class PageViewModelUiStateObserver(
    private val viewModel: PageViewModel
) {
    suspend fun run() {
        // If the flow completes while only placeholders were emitted, first throws and the splash
        // flag stays unset.
        viewModel.uiState.first { it !is LoadingPageUiState }
        (viewModel.splashComponent.splashManager as SplashManagerImpl).splashShown = true
    }
}
