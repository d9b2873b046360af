/*
 * When showBottomSheet turns false, hides the sheet and then sends OnDismiss, so the view model
 * dismisses it through the navigator.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ShowSettingsDialogSheetEffect(
    sheetState: SheetState,
    viewModel: ShowSettingsDialogViewModel,
    showBottomSheet: MutableState<Boolean>,
) {
    LaunchedEffect(showBottomSheet.value) {
        if (!showBottomSheet.value) {
            // hide suspends until the sheet is hidden. The effect restarts on every value change,
            // so if the value flips back before then, OnDismiss is not sent.
            sheetState.hide()
            viewModel.onUiEvent(OnDismiss)
        }
    }
}
