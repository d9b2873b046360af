package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import de.dradefen.audiothek.navigation.AppGraph
import de.dradefen.audiothek.navigation.MeinsTabRootGraph
import de.dradefen.audiothek.navigation.PodcastsTabRootGraph
import de.dradefen.audiothek.navigation.RadioTabRootGraph
import de.dradefen.audiothek.navigation.SearchTabRootGraph
import de.dradefen.audiothek.navigation.StartTabRootGraph

/**
 * The navigation host of MainActivity, in the app's theme: the bottom tabs of [NavigationItems] over the app graph,
 * whose five tab roots show the tab screens. [onContextMenuChanged] hears the context menu the UI shows.
 */
@Composable
fun EntryPointUi(onContextMenuChanged: (ContextMenuState?) -> Unit) {
    val content: @Composable () -> Unit = { AppNavHost() }
    ThemedComposables.AudiothekTheme(rememberComposableLambda(-229492608, true, content), currentComposer, 0)
}

@Composable
private fun AppNavHost() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    Scaffold(
        bottomBar = {
            NavigationBar {
                for (item in NavigationItems.items) {
                    item as NavigationItem
                    val graph = item.action.graph
                    val selected = backStackEntry?.destination?.hierarchy?.any { it.hasRoute(graph::class) } == true
                    NavigationBarItem(
                        selected = selected,
                        onClick = {
                            // One back stack per tab: leaving a tab keeps its state, coming back restores it
                            navController.navigate(graph) {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { Icon(painterResource(if (selected) item.selectedIcon else item.icon), null) },
                        label = { Text(stringResource(item.label)) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(navController, StartTabRootGraph, Modifier.padding(padding), route = AppGraph::class) {
            composable<StartTabRootGraph> { }
            composable<PodcastsTabRootGraph> { }
            composable<RadioTabRootGraph> { }
            composable<MeinsTabRootGraph> { }
            composable<SearchTabRootGraph> { }
        }
    }
}
