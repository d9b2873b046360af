package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradefen.apps.functionality.app.update.entities.AppUpdateState
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel
import de.dradefen.audiothek.ArdPlayerTheming
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.UpdateBannerContent
import androidx.navigation.compose.rememberNavController
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.MainActivityMatchSource
import de.dradefen.audiothek.PlayerSheetVisibility
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import com.skydoves.balloon.compose.BalloonHost
import de.dradefen.apps.ui.tooltips.BalloonRoot
import de.dradefen.audiothek.collectSnackbarMessages
import de.dradefen.audiothek.killSwitchEventAction
import de.dradefen.audiothek.MainViewModel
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
 * activity's player manager: its mini player while the sheet is visible (PlayerSheetVisibility), expanded over the content. A required
 * update's notice replaces all of it; an optional one's shows over it until closed.
 */
@Composable
fun EntryPointContent(activity: MainActivity) {
    val mainViewModel: MainViewModel = viewModel()
    val content: @Composable () -> Unit = {
        val uiStateHolder = mainViewModel.uiState.collectAsStateWithLifecycle()
        val uiState by uiStateHolder
        val clientType = activity.buildInfoProvider.buildInfo.clientType
        // A required update replaces the whole UI: only its notice shows, with no way to close it.
        if (uiState.appUpdateState == AppUpdateState.REQUIRED_UPDATE_AVAILABLE) {
            UpdateDialog(clientType, openAppStoreAction(mainViewModel), Modifier.fillMaxSize())
        } else {
            // Each player the activity holds is given the app's colours (ArdPlayerTheming), as MainActivityContent does.
            activity.playerStateHolder.playerFlow.collectAsStateWithLifecycle().value?.let { ArdPlayerTheming.setArdPlayerTheming(it, currentComposer, 0) }
            // The player's view model: the activity's player manager's bound player.
            val playerHolder = viewModel<ArdPlayerManager>().boundServiceFlow.collectAsStateWithLifecycle()
            val player by playerHolder
            val navController = rememberNavController()
            // The player's sheet shows (PlayerSheetVisibility) while the back stack's top is none of the full-screen
            // routes (MainActivityMatchSource; until its first entry, not) and the player holds an item or plays.
            val component = (activity.application as AudioApplication).generatedComponent() as ServiceContainer
            val playerState by (component.playerImpl.get() as PlayerImpl).playerEventFlow.collectAsStateWithLifecycle()
            val sheetRoute by remember { MainActivityMatchSource(navController.currentBackStackEntryFlow) }.collectAsStateWithLifecycle(false)
            val sheetVisible = sheetRoute && (playerState.currentItem != null || player?.isPlaying()?.value == true)
            player?.let { PlayerSheetVisibility(it, sheetVisible) }
            // The messages that the app sends show as snackbars of the app's snackbar controller, which the screens'
            // snackbar hosts draw.
            val snackbar = activity.snackbarHostController
            val snackbarFactory = SnackbarLocals.localSnackbarFactory.current as SnackbarVisualsFactory
            LaunchedEffect(snackbar, snackbarFactory) { collectSnackbarMessages(activity.consumableMessagesSender, snackbarFactory, snackbar.controller) }
            // The tooltips are drawn over the screens: the content, and over it an optional update's notice until it is
            // closed (UpdateBannerContent, with the sheet's visibility).
            BalloonHost { BalloonRoot { rememberComposableLambda(269545863, true, UpdateBannerContent(activity, navController, sheetVisible, playerHolder, uiStateHolder))(currentComposer, 0) } }
            // The kill switch's notice is drawn over the content.
            val killSwitch: FirebaseKillSwitchViewModel = viewModel()
            val killSwitchState by killSwitch.state.collectAsStateWithLifecycle()
            (killSwitchState as? KillSwitchBlocked)?.let { KillSwitchDialog(it.notice, killSwitchEventAction(killSwitch)) }
        }
    }
    content()
}
