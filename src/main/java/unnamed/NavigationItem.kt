package unnamed

import de.dradefen.audiothek.navigation.MeinsTabRootGraph
import de.dradefen.audiothek.navigation.PodcastsTabRootGraph
import de.dradefen.audiothek.navigation.RadioTabRootGraph
import de.dradefen.audiothek.navigation.SearchTabRootGraph
import de.dradefen.audiothek.navigation.StartTabRootGraph

/** One bottom tab of [NavigationItems]: its label, outline and filled icons, and the action that opens it (its graph the route). */
class NavigationItem(val label: Int, val icon: Int, val selectedIcon: Int, val action: NavAction) : NavEntry {
    override val route get() = action.graph
}

/** What a bottom tab opens: the root graph of its tab. */
sealed class NavAction(val graph: Any)

object HomeNavAction : NavAction(StartTabRootGraph)

object PodcastsNavAction : NavAction(PodcastsTabRootGraph)

object RadioNavAction : NavAction(RadioTabRootGraph)

object ProfileNavAction : NavAction(MeinsTabRootGraph)

object SearchNavAction : NavAction(SearchTabRootGraph)
