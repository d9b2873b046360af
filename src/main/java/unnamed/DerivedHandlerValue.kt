package unnamed

import android.app.PendingIntent
import androidx.fragment.app.FragmentManager

/**
 * The player's context handler as its composable hands it on: [handler]'s, except that the page's bottom sheet is
 * [viewModel]'s, whose PlayerController holds what the page shows in it. Before the app installed its handlers
 * (none yet) the player gets no intent and its events go nowhere.
 */
class DerivedHandlerValue(private val viewModel: PlayerViewModelBase, private val handler: ArdPlayerEventHandler?) :
    ArdPlayerEventHandler {
    override fun createBottomSheet(): BottomSheetListener = viewModel

    override fun provideFragmentManager(): FragmentManager? = handler?.provideFragmentManager()

    override fun onFullscreenChange(isFullscreen: Boolean) {
        handler?.onFullscreenChange(isFullscreen)
    }

    override fun createPendingIntent(): PendingIntent? = handler?.createPendingIntent()

    override fun onPlayerStarted() {
        handler?.onPlayerStarted()
    }

    override fun onPlayerStopped() {
        handler?.onPlayerStopped()
    }
}
