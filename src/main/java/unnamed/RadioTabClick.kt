package unnamed

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import de.dradefen.audiothek.ui.radio.mobile.RadioPageUiEvent

/**
 * A click on a tab of the radio screen (R8 had merged it into SwitchedLambda as selector 22): the tab is reported to
 * the screen first, then its page is shown in the radio nav host, one back stack per tab.
 */
internal class RadioTabClick(private val callback: (Any?) -> Any?, private val navController: NavHostController) : (RadioTab) -> Unit {

    override fun invoke(tab: RadioTab) {
        callback(RadioPageUiEvent.TabSelected(tab))
        navController.navigate(routeOf(tab)) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }

    companion object {
        /** The route of [tab]'s page in the radio nav host. */
        @JvmStatic
        fun routeOf(tab: RadioTab): String = tab.name
    }
}
