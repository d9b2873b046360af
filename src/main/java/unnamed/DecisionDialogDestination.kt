package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.dialog.DecisionModalOutcome
import de.dradefen.audiothek.dialog.DecisionModalResults

/**
 * The decision modal's destination (SettingsContent kind 1, which stays out with its merged class; mended to the
 * Compose API): the route of [entry], the app navigator and the modal results from the component, and the outcome,
 * DISMISS until a button is pressed. The modal (DecisionDialog) reports its outcome to [DecisionModalDismiss]; when the
 * modal leaves, the outcome goes to the caller waiting under the route's request key (observeResult, whose callback,
 * SpanConsumer kind 8, stood nowhere). Its theme wrapper (ModalDialogTheme) stands nowhere: the app's theme holds.
 */
@Composable
fun DecisionDialogDestination(entry: NavBackStackEntry) {
    val route = entry.toRoute<DecisionDialogRoute>()
    val context = LocalContext.current
    val component = (context.applicationContext as AudioApplication).generatedComponent() as ServiceContainer
    val navigator = remember(context) { component.appNavigatorProvider.get() as AppNavigator }
    val results = component.decisionModalResultsProvider.get() as DecisionModalResults
    val outcome = remember { mutableStateOf(DecisionModalOutcome.DISMISS) }
    DisposableEffect(results, route) {
        onDispose { results.pendingOutcomes.remove(route.requestKey)?.complete(outcome.value) }
    }
    val onDismiss = remember(navigator) { DecisionModalDismiss(navigator, outcome) }
    DecisionDialog(route, onDismiss)
}

/**
 * The decision modal's outcome handler (MultiActionFunction kind 20): stores the outcome, then dismisses the modal, so
 * that the outcome is set when the modal leaves.
 */
class DecisionModalDismiss(
    private val navigator: AppNavigator,
    private val outcome: MutableState<DecisionModalOutcome>,
) : (DecisionModalOutcome) -> Unit {
    override fun invoke(value: DecisionModalOutcome) {
        outcome.value = value
        navigator.dismiss()
    }
}
