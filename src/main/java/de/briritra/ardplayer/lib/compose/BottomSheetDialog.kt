package de.briritra.ardplayer.lib.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** The sheet dialog's hide task (BottomSheetDialogHandler launches it): hides the sheet, animated. */
@OptIn(ExperimentalMaterial3Api::class)
fun bottomSheetDialogHide(sheetState: SheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
