@file:JvmName("MyArdSections")

package de.dradefen.audiothek.ui.myard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.LoadingUiState
import unnamed.MyArdViewState
import unnamed.ProfileUiState

/**
 * The My area's list under the scaffold (R8 had merged it into ComposeContentLambda5 as cases 11 and 12): a progress
 * indicator while [state] loads, then the greeting, the links to the user's lists ([MyArdScreenKt.MenuItemList], a click
 * hands the link to [onNavigate]) and each row's title. The rows' teasers are not shown yet.
 */
@Composable
fun MyArdBody(state: MyArdViewState, listState: LazyListState, padding: PaddingValues, onNavigate: (Any?) -> Unit) {
    when (state) {
        is LoadingUiState -> Box(Modifier.fillMaxSize().padding(padding)) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        is ProfileUiState -> LazyColumn(Modifier.fillMaxSize(), listState, padding) {
            item(key = "welcome") {
                Text(state.welcomeMessage, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
            }
            item(key = "nav") { MyArdScreenKt.MenuItemList(state.navItems, onNavigate, Modifier, currentComposer, 0) }
            items(state.sections) { section ->
                Text(section.title.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

/** The column the user's list links stand in ([MyArdScreenKt.MenuItemList] emits its rows into it). */
@Composable
fun MenuColumn(modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier.fillMaxWidth()) { content() }
}
