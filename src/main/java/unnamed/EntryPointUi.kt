package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradefen.apps.functionality.app.update.entities.AppUpdateState
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel
import de.dradefen.audiothek.ArdPlayerTheming
import de.dradefen.audiothek.MainActivity
import com.skydoves.balloon.compose.BalloonHost
import de.dradefen.apps.ui.tooltips.BalloonRoot
import de.dradefen.audiothek.collectSnackbarMessages
import de.dradefen.audiothek.killSwitchEventAction
import de.dradefen.audiothek.MainViewModel
import de.dradefen.audiothek.dismissOptionalUpdateAction
import de.dradefen.audiothek.openAppStoreAction

/**
 * MainActivity's content: the first commit's layers (MainActivityContent: the activity's locals, then the app's theme
 * around AppContent), which hand on to [EntryPointContent]. [onContextMenuChanged] hears the context menu the UI shows.
 */
@Composable
fun EntryPointUi(onContextMenuChanged: (ContextMenuState?) -> Unit) {
    MainActivityContent(LocalContext.current as MainActivity, 0).invoke(currentComposer, 0)
}

/**
 * MainActivity's content inside the app's theme (AppContent hands on to it): the navigation host, following the app
 * navigator that the main view model holds, in the player's scaffold, whose audio sheet shows the player view of the
 * activity's player manager: its mini player while the player holds an item, expanded over the content. A required
 * update's notice replaces all of it; an optional one's shows over it until closed.
 */
@Composable
fun EntryPointContent(activity: MainActivity) {
    val mainViewModel: MainViewModel = viewModel()
    val content: @Composable () -> Unit = {
        val uiState by mainViewModel.uiState.collectAsStateWithLifecycle()
        val clientType = activity.buildInfoProvider.buildInfo.clientType
        // A required update replaces the whole UI: only its notice shows, with no way to close it.
        if (uiState.appUpdateState == AppUpdateState.REQUIRED_UPDATE_AVAILABLE) {
            UpdateDialog(clientType, openAppStoreAction(mainViewModel), Modifier.fillMaxSize())
        } else {
            // Each player the activity holds is given the app's colours (ArdPlayerTheming), as MainActivityContent does.
            activity.playerStateHolder.playerFlow.collectAsStateWithLifecycle().value?.let { ArdPlayerTheming.setArdPlayerTheming(it, currentComposer, 0) }
            // The player's view model: the activity's player manager's bound player.
            val player by viewModel<ArdPlayerManager>().boundServiceFlow.collectAsStateWithLifecycle()
            // The messages that the app sends show as snackbars of the app's snackbar controller, which the screens'
            // snackbar hosts draw.
            val snackbar = activity.snackbarHostController
            val snackbarFactory = SnackbarLocals.localSnackbarFactory.current as SnackbarVisualsFactory
            LaunchedEffect(snackbar, snackbarFactory) { collectSnackbarMessages(activity.consumableMessagesSender, snackbarFactory, snackbar.controller) }
            // The tooltips are drawn over the screens.
            BalloonHost { BalloonRoot { AppNavHost(mainViewModel.navigator, uiState.playerUiState.mediaItem?.title, player) } }
            // An optional update's notice shows over the content until it is closed.
            if (uiState.appUpdateState == AppUpdateState.OPTIONAL_UPDATE_AVAILABLE && !uiState.wasOptionalUpdateDialogDismissed) {
                UpdateDialog(clientType, openAppStoreAction(mainViewModel), Modifier.fillMaxSize(), dismissOptionalUpdateAction(mainViewModel))
            }
            // The kill switch's notice is drawn over the content.
            val killSwitch: FirebaseKillSwitchViewModel = viewModel()
            val killSwitchState by killSwitch.state.collectAsStateWithLifecycle()
            (killSwitchState as? KillSwitchBlocked)?.let { KillSwitchDialog(it.notice, killSwitchEventAction(killSwitch)) }
        }
    }
    content()
}
