package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.activity.compose.LocalActivity
import androidx.activity.ComponentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradefen.audiothek.ui.search.overview.SearchScreenStateContent
import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel

/** The search tab's screen: the search view model's state, shown with its events sent back to the view model. */
@Composable
fun SearchScreen(modifier: Modifier?) {
    // Built by the activity's factory (Hilt's, fed by the component's view-model map) and kept by the tab's entry: the
    // component is no HiltViewModelFactory.ActivityCreatorEntryPoint, which hiltViewModel() needs.
    val viewModel = viewModel<SearchViewModel>(factory = (LocalActivity.current as ComponentActivity).defaultViewModelProviderFactory)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    SearchScreenStateContent(viewModel, uiState).invoke(currentComposer, 1)
}
