/*
 * Holds the UI state of a media preview screen and handles its back and share events. The initial
 * state is built once from the typed navigation route in the saved state, as a video or an image
 * preview. Back is handed to the navigator. Share sets the share-preparation flag atomically and,
 * unless the pre-update state reports isValid, launches preparation in viewModelScope, feeding
 * results to a ShareResultCollector and clearing the flag once the preparation flow completes.
 */
package de.dradefen.audiothek.ui.studio.feedback.state

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import de.dradefen.apps.functionality.share.media.data.MediaSharePreparerImpl
import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BackClicked
import unnamed.ImagePreviewState
import unnamed.LocalFileSource
import unnamed.Event2
import unnamed.MediaPreviewRoute
import unnamed.MediaShareRepository
import unnamed.AppNavigator
import unnamed.RemoteUrl
import unnamed.MediaPreviewUiState
import unnamed.ShareClicked
import unnamed.ShareResultCollector
import unnamed.UrlSource
import unnamed.VideoPreviewState
import unnamed.withSharePreparationActive

class MediaPreviewViewModel(
    private val navigator: AppNavigator,
    private val shareRepository: MediaShareRepository,
    internal val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Private and changed only in this class; observers read it through the read-only uiState.
     */
    private val mutableUiState: MutableStateFlow<MediaPreviewUiState>
    val uiState: StateFlow<MediaPreviewUiState>

    init {
        val route = savedStateHandle.toRoute<MediaPreviewRoute>()

        // The route stores its timestamp as epoch milliseconds.
        val instant = Instant.fromEpochMilliseconds(route.timestamp)
        // Both branches pass the same arguments; only the state class differs.
        val preview: MediaPreviewUiState = when (route.type) {
            MediaPreviewType.VIDEO -> VideoPreviewState(route.mediaUrl, route.title, instant, route.isOutgoing, false)
            MediaPreviewType.IMAGE -> ImagePreviewState(route.mediaUrl, route.title, instant, route.isOutgoing, false)
        }
        mutableUiState = MutableStateFlow(preview)
        uiState = mutableUiState.asStateFlow()
    }

    fun onAction(action: Event2) {
        when (action) {
            is BackClicked -> navigator.navigateBack()
            is ShareClicked -> {
                // The state before the update decides whether a share is already running.
                val session = mutableUiState.getAndUpdate { it.withSharePreparationActive(true) }

                // Returning leaves the flag that getAndUpdate just set in place and launches
                // nothing.
                if (session.isValid) {
                    return
                }

                with(session) {
                    viewModelScope.launch {
                        // Inside with(session), name resolves on the pre-update state; the
                        // preparer cast below requires a MediaSharePreparerImpl.
                        val path = name
                        val uri: UrlSource = when {
                            // Matching ignores case, so a path starting with https or HTTP becomes
                            // a RemoteUrl, while a plain file path becomes a LocalFileSource.
                            path.startsWith(prefix = "http", ignoreCase = true) -> RemoteUrl(path)
                            else -> LocalFileSource(path)
                        }

                        (shareRepository.preparer as MediaSharePreparerImpl).prepare(uri)
                            .collect(ShareResultCollector(this@MediaPreviewViewModel))
                        // Reached only after the preparation flow finishes collecting, so the flag
                        // stays set for the whole preparation.
                        mutableUiState.update { it.withSharePreparationActive(false) }
                    }
                }
            }
        }
    }
}
