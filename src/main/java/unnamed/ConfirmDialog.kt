@file:JvmName("ConfirmDialog")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A dialog that asks before an action (UiComponentBase.confirmDialog, which stands nowhere): [title] over [message],
 * the confirm button runs [onConfirm]; the cancel button and a tap outside run [onCancel].
 */
@Composable
fun confirmDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, cancelLabel: String, onCancel: () -> Unit) =
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onCancel) { Text(cancelLabel) } },
        title = { Text(title) },
        text = { Text(message) },
    )
