package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import de.briritra.ardplayer.lib.compose.BottomSheetDialogHandler
import de.briritra.ardplayer.lib.compose.BottomSheetContent

/** The player composable's side effects on its view model. */
object ArdPlayerSideEffects {
    /**
     * The page's native bottom sheet: while the page reveals it (its style) with a display list, a modal sheet shows
     * the list (BottomSheetContent, drawn by the library's renderer); dismissed, the sheet hides (BottomSheetDialogHandler) and the page is then told the list is closed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun register(viewModel: PlayerViewModelBase) {
        val list = viewModel.playerController.selectedAction.collectAsState().value
        val style = viewModel.playerController.style.collectAsState().value
        if (list == null || style == null) return
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        val hide = remember(sheetState) { BottomSheetDialogHandler(scope, sheetState) }
        // In the player's colours (its surface and content colour), light or dark by the player's light mode, its theme's
        // colours over the library's, as the native sheet fragment gives them.
        CompositionLocalProvider(DimensionLocals.LIGHT_MODE provides (viewModel.getLightMode().collectAsState().value == true),
            LocalColorScheme provides viewModel.getState().collectAsState().value as ArdPlayerColorScheme?) {
            val colors = ColorLocals.local.current
            ModalBottomSheet(
                onDismissRequest = { hide.invoke(list::close) }, sheetState = sheetState,
                containerColor = colors.surfaceColor, contentColor = colors.contentColor,
            ) {
                BottomSheetContent(sheetState.currentValue == SheetValue.Expanded, list, null).invoke(currentComposer, 0)
            }
        }
    }
}
