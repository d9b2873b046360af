@file:JvmName("SearchScreenContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import de.dradefen.audiothek.ui.search.overview.SearchScreenLayout

/**
 * The search screen's body: the app's scaffold (AppScaffold: its snackbar host shows the app's messages) with the header
 * and its search field (SearchScreenLayout) as its top bar, over what the state shows (SearchStateContent, in the
 * scaffold's inner padding: the results overview, no results, the stored terms, the suggestions, loading and error).
 */
@Composable
fun content(uiState: LabeledItem, onUiEvent: (QueryEvent) -> Unit) {
    val keyboard = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    val topBar: @Composable () -> Unit = {
        Box { SearchScreenLayout(this, null, uiState, onUiEvent, null, keyboard).invoke(currentComposer, 1) }
    }
    val body = rememberComposableLambda(1630311052, true) { padding: PaddingValues, composer: Composer, _: Int ->
        SearchStateContent(uiState, padding, listState, onUiEvent, keyboard).invoke(null, composer, 1)
    }
    // Defaults (0x2e): the background colour, no snackbar padding, the system bars' insets, no bottom bar.
    @Suppress("UNCHECKED_CAST")
    AppScaffold.AppScaffold(Modifier, 0L, null, null, topBar as Function2<Any?, Any?, Any?>, null,
        body, currentComposer, 0, 0x2e)
}
