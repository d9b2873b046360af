package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradefen.audiothek.ui.search.overview.SearchScreenStateContent
import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel

/** The search tab's screen: the search view model's state, shown with its events sent back to the view model. */
@Composable
fun SearchScreen(modifier: Modifier?) {
    val viewModel = hiltViewModel<SearchViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    SearchScreenStateContent(viewModel, uiState).invoke(currentComposer, 1)
}
