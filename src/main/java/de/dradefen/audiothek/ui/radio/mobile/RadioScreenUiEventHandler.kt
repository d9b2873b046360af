/*
 * Routes radio page UI events into RadioViewModel: a tab selection is written to its saved state,
 * and a search request navigates to the search graph.
 */
package de.dradefen.audiothek.ui.radio.mobile

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import de.dradefen.audiothek.navigation.SearchTabRootGraph

private class RadioScreenUiEventHandler(viewModel: RadioViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        RadioViewModel::class.java,
        "onUiEvent",
        "onUiEvent(Lde/dradefen/audiothek/ui/radio/mobile/RadioPageUiEvent;)V",
        0,
    ),
    (RadioPageUiEvent) -> Any? {

    override fun invoke(event: RadioPageUiEvent) {
        val viewModel = receiver as RadioViewModel
        when (event) {
            is RadioPageUiEvent.TabSelected -> {
                // Stored under KEY_SELECTED_TAB, the tab reaches uiState through getStateFlow and
                // is kept across process recreation.
                viewModel.savedStateHandle[KEY_SELECTED_TAB] = event.tab
            }

            RadioPageUiEvent.OpenSearch -> {
                viewModel.navigator.appNavigate(SearchTabRootGraph)
            }
        }
    }

}
