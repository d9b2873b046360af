package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.dradefen.audiothek.dialog.DecisionModalOutcome

/**
 * The decision modal of [route] (its content stands nowhere: R8 merged it into lambdas that stay out): its title and
 * message, the confirm button (PRIMARY), the dismiss button if the route names one (SECONDARY); leaving it otherwise
 * is DISMISS. [onOutcome] hears the outcome.
 */
@Composable
fun DecisionDialog(route: DecisionDialogRoute, onOutcome: (DecisionModalOutcome) -> Unit) {
    AlertDialog(
        onDismissRequest = { onOutcome(DecisionModalOutcome.DISMISS) },
        confirmButton = { TextButton({ onOutcome(DecisionModalOutcome.PRIMARY) }) { Text(stringResource(route.confirmRes)) } },
        dismissButton = if (route.dismissRes == 0) null else {
            { TextButton({ onOutcome(DecisionModalOutcome.SECONDARY) }) { Text(stringResource(route.dismissRes)) } }
        },
        title = { Text(stringResource(route.titleRes)) },
        text = { Text(stringResource(route.messageRes)) },
    )
}
