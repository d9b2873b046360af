/*
 * Drives a chat screen between a listener and a studio. It merges the loaded history, the
 * last-read message id, connectivity, the audio recorder's state, a busy flag, the draft text and
 * the chosen image or video into one UI state. UI events are routed from onEvent to recording
 * control, text, voice, image and video sends, navigation and media preview. The three
 * MutableStateFlows and the recorder are both written by the event handlers and read by the
 * combined state, so each change reaches the UI through uiState. The route must be read before the
 * refresh controller and the second init block use its values.
 */
package de.dradefen.audiothek.ui.studio.feedback.state

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.compound.common.loading.refresh.RefreshableImpl
import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.apps.ui.design.system.icons.R
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType
import de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder.AudioRecorderImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.ResendFailedMessagesUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendImageMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendTextMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendVideoMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendVoiceMessageUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.ValidateMediaUseCase
import unnamed.AudioRecorderConfig
import unnamed.AudioRecorderConfigHolder
import unnamed.AudioUiEvent
import unnamed.BusyChangedEvent
import unnamed.CancelRecordingEvent
import unnamed.ChatMessage
import unnamed.DataState
import unnamed.DeleteRecordingEvent
import unnamed.DiscardMediaEvent
import unnamed.ImageSelectedEvent
import unnamed.MarkMessagesAsReadEvent
import unnamed.MediaDetails
import unnamed.MediaPreviewClickedEvent
import unnamed.MediaSelected
import unnamed.MediaSelectionState
import unnamed.MessageUiEvent
import unnamed.MicrophoneDeniedError
import unnamed.MicrophonePermissionDeniedEvent
import unnamed.NavigateBackEvent
import unnamed.NoMediaSelected
import unnamed.PageState
import unnamed.PlayerSelection
import unnamed.AppNavigator
import unnamed.RecordingState
import unnamed.RecordedAudio
import unnamed.RecordingBusyChangedEvent
import unnamed.RefreshEvent
import unnamed.RepositoryHolder
import unnamed.SelectedImage
import unnamed.SelectedVideo
import unnamed.SendMediaEvent
import unnamed.SendRecordingEvent
import unnamed.SendTextEvent
import unnamed.StartRecordingEvent
import unnamed.StopAudioEvent
import unnamed.StopRecordingEvent
import unnamed.StudioFeedbackRoute
import unnamed.StudioFeedbackState
import unnamed.StudioFeedbackUiState
import unnamed.RadioChatSuccessState
import unnamed.RadioError
import unnamed.LoadingError
import unnamed.MessageIdFormatter
import unnamed.StudioFeedbackUiEvent
import unnamed.TextById
import unnamed.TextChangedEvent
import unnamed.TopBarActionEvent
import unnamed.TopBarBackEvent
import unnamed.TopBarDestination
import unnamed.TopBarEvent
import unnamed.VideoSelectedEvent

import java.io.File

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The holder parameters are cast to concrete types where they are used (PlayerSelection,
 * AudioRecorderConfig, MessageRepositoryImpl), so a holder of another type fails with a
 * ClassCastException at that point. Image and video checks use two separate ValidateMediaUseCase
 * instances.
 */
class StudioFeedbackViewModel(
    private val navigator: AppNavigator,
    savedStateHandle: SavedStateHandle,
    private val messenger: ConsumableMessagesSender,
    recorderConfigHolder: AudioRecorderConfigHolder,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val sendVoiceMessageUseCase: SendVoiceMessageUseCase,
    private val sendImageMessageUseCase: SendImageMessageUseCase,
    private val sendVideoMessageUseCase: SendVideoMessageUseCase,
    private val validateImageUseCase: ValidateMediaUseCase,
    private val validateVideoUseCase: ValidateMediaUseCase,
    private val lazyHolder: Lazy<*>,
    mediaHolder: Lazy<*>,
    private val otherLazyHolder: Lazy<*>,
    private val playerHolder: Lazy<*>,
    private val resendFailedMessagesUseCase: ResendFailedMessagesUseCase,
    connectivity: ConnectivityStateProviderImpl,
    refreshAction: (String) -> Flow<PageState>,
    chatRepositoryHolder: RepositoryHolder,
) : ViewModel() {

    /**
     * The key for the history refresh, the last-read lookup, marking as read and every send.
     */
    private val feedbackId: String
    /**
     * Success and error states receive it through orEmpty(), but the loading state receives it as
     * it is, possibly null.
     */
    private val programId: String?
    private val mediaDetails: MediaDetails

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay
     * first. The second init block reads programId and mediaDetails for the initial state, and the
     * refresh lambda reads feedbackId.
     */
    init {
        // feedbackId comes from the route: the chat is the publisher's.
        val route = savedStateHandle.toRoute<StudioFeedbackRoute>()
        feedbackId = route.publisherUrn
        programId = route.radioName
        // This one instance is handed to every state the view model emits.
        mediaDetails = MediaDetails(route.logoSvg, route.brandColor, route.brandRequiresLight)
    }

    /**
     * refresh() re-runs the lambda with the current feedbackId. The controller's flow is the first
     * input of the combined state.
     */
    private val refreshController: RefreshableImpl =
        refreshable(this) { refreshAction(feedbackId) }

    /**
     * Set by both busy-changed events. Cleared by a cancelled recording and by resetState, and
     * shown in the success state.
     */
    private val isBusy = MutableStateFlow(false)

    /**
     * The draft text. It follows TextChangedEvent and is emptied when a non-blank text is sent.
     */
    private val messageText = MutableStateFlow("")
    /**
     * Becomes MediaSelected only after validation passes, and returns to NoMediaSelected on send
     * or discard.
     */
    private val mediaState = MutableStateFlow<MediaSelectionState>(NoMediaSelected)

    private val audioRecorder: AudioRecorderImpl

    val uiState: StateFlow<StudioFeedbackUiState>

    init {
        // Creates the recorder from the holder's context and dispatcher. Any other config type
        // throws here and stops construction.
        val recorderConfig = recorderConfigHolder.config as AudioRecorderConfig
        audioRecorder = AudioRecorderImpl(recorderConfig.context, recorderConfig.dispatcher)
        // The combined flow refreshes in onStart, so each new collection triggers a reload. With
        // WhileSubscribed(5.seconds) the inputs stay collected for five seconds after the last
        // subscriber leaves. A screen that comes back within that window reuses the running flow
        // and does not reload; after it, a return reloads.
        val chatRepository = chatRepositoryHolder.repository as MessageRepositoryImpl
        // The initial value passed to stateIn below matches what the combine lambda emits until the
        // refresh controller's first input holds the loaded history (DataState with the messages).
        uiState = combine(
            refreshController.flow,
            (chatRepository.localStore as LastReadMessageDataSourceImpl).getLastReadMessageId(feedbackId),
            (mediaHolder.value as PlayerSelection).state,
            connectivity.connectionState,
            audioRecorder.state,
            isBusy,
            messageText,
            mediaState,
        ) { values ->
            // The loaded history becomes the chat (Success), a first load that failed its error; until then it loads.
            val branding = mediaDetails
            // The values indices follow the argument order of combine: 0 refresh flow, 1 last-read
            // id, 3 connection, 4 recorder, 5 busy, 6 text, 7 media. For example, values[6] is
            // messageText. Reordering the inputs means updating every cast here.
            when (val loading = values[0]) {
                is DataState -> RadioChatSuccessState(
                    programId.orEmpty(), branding, values[6] as String, values[3] as Boolean,
                    (loading.data as? List<ChatMessage>).orEmpty(), (values[1] as MessageIdFormatter?)?.value,
                    // The user's name (alias) is in none of the view model's inputs.
                    "", values[4] as RecordingState, values[5] as Boolean, values[7] as MediaSelectionState,
                )
                is LoadingError -> RadioError(programId.orEmpty(), branding, loading.reason)
                else -> StudioFeedbackState(programId, branding)
            }
        }
            .onStart { refreshController.refresh() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5.seconds),
                StudioFeedbackState(programId, mediaDetails),
            )
        // The recorder is released together with the view model.
        addCloseable(audioRecorder)
    }

    /**
     * Top-bar back and NavigateBackEvent both navigate back. Audio and message events go to their
     * own handlers.
     */
    fun onEvent(event: StudioFeedbackUiEvent) {
        when (event) {
            is NavigateBackEvent -> navigator.navigateBack()
            is StopAudioEvent -> stopAudio()
            is RefreshEvent -> {
                // Reloads the history and, separately, resends failed messages. Both start without
                // waiting for each other.
                refreshController.refresh()
                refreshMessages()
            }
            is TopBarEvent -> {
                // TopBarBackEvent and TopBarActionEvent are compared by equality, so they are
                // single instances.
                when (event) {
                    TopBarBackEvent -> navigator.navigateBack()
                    TopBarActionEvent -> navigator.navigate(TopBarDestination)
                }
            }
            is AudioUiEvent -> onAudioUiEvent(event)
            is MessageUiEvent -> onMessageUiEvent(event)
        }
    }

    /**
     * Recorder calls that suspend are launched in viewModelScope. The others run directly on the
     * caller's thread.
     */
    private fun onAudioUiEvent(event: AudioUiEvent) {
        when (event) {
            is CancelRecordingEvent -> {
                // The cancel runs asynchronously, but isBusy is cleared at once without waiting
                // for it.
                viewModelScope.launch { audioRecorder.cancelRecording(true) }
                isBusy.update { false }
            }
            is RecordingBusyChangedEvent -> isBusy.update { event.isBusy }
            is SendRecordingEvent -> viewModelScope.launch {
                // A voice message is sent only if a file exists. Idle, preparing, denied or failed states
                // send nothing, and an active recording with a null outputFile also sends nothing.
                val recordedAudio = when (val recorderState = audioRecorder.state.value) {
                    // These states have no finished file to send.
                    RecordingState.Idle, RecordingState.Preparing, RecordingState.PermissionDenied, RecordingState.Failed -> null
                    // An active recording is stopped first and sent once the stop has finished its file (one too
                    // short to keep ends in Failed and sends nothing).
                    is RecordingState.Recording -> audioRecorder.outputFile?.let {
                        // first suspends until the recorder leaves Recording. Only a Finished
                        // state yields RecordedAudio; any other resulting state yields null.
                        audioRecorder.stopRecording()
                        (audioRecorder.state.first { state -> state !is RecordingState.Recording } as? RecordingState.Finished)
                            ?.let { finished -> RecordedAudio(finished.file, finished.duration) }
                    }
                    is RecordingState.Finished -> RecordedAudio(recorderState.file, recorderState.duration)
                }
                // Sending does not clear isBusy. Errors from the voice use case are not caught
                // here, unlike image and video sends.
                if (recordedAudio != null) {
                    sendVoiceMessageUseCase(recordedAudio.file, feedbackId)
                }
            }
            is StartRecordingEvent -> audioRecorder.startRecording()
            is MicrophonePermissionDeniedEvent ->
                (messenger as ConsumableMessagesSender).send(MicrophoneDeniedError)
            is StopRecordingEvent -> audioRecorder.stopRecording()
            is DeleteRecordingEvent -> viewModelScope.launch { audioRecorder.cancelRecording(true) }
        }
    }

    private fun onMessageUiEvent(event: MessageUiEvent) {
        when (event) {
            is MarkMessagesAsReadEvent -> markMessagesAsRead()
            is SendTextEvent -> {
                // A blank text such as "   " is dropped, and the draft stays as it was.
                if (event.text.isBlank()) return
                // The draft is emptied before the send starts, so a failed send does not bring it
                // back.
                messageText.update { "" }
                viewModelScope.launch { sendTextMessageUseCase(event.text, feedbackId) }
            }
            is ImageSelectedEvent -> onImageSelected(event.file)
            is VideoSelectedEvent -> onVideoSelected(event.file)
            is SendMediaEvent -> {
                // Without a selection the event does nothing, and the busy flag is left unchanged.
                val selected = mediaState.value as? MediaSelected ?: return
                val media = selected.media
                // Clears the selection and the busy flag before sending. A failed send shows a
                // warning but does not restore the selection.
                resetState()
                when (media) {
                    is SelectedImage -> {
                        val file = media.file
                        val resourceId = de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_image_error_unknown
                        // The send lambda runs later inside launchSending. The string resource is
                        // the warning shown if it throws.
                        launchSending(sendImage(file), "Failed to send image message", resourceId)
                    }
                    is SelectedVideo -> {
                        val file = media.file
                        val resourceId = de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_video_error_unknown
                        launchSending(sendVideo(file), "Failed to send video message", resourceId)
                    }
                }
            }
            is DiscardMediaEvent -> resetState()
            is TextChangedEvent -> messageText.update { event.text }
            is BusyChangedEvent -> isBusy.update { event.isBusy }
            is MediaPreviewClickedEvent -> {
                val preview = event.preview
                // The preview's timeStamp is passed as the duration argument, and isOwnMessage as
                // isLocal.
                showMediaPreview(preview.url, preview.timeStamp, preview.isOwnMessage, preview.mediaType)
            }
        }
    }

    private fun refreshMessages() {
        viewModelScope.launch {
            // Runs the use case with no feedbackId, so its scope is decided inside the use case.
            resendFailedMessagesUseCase()
        }
    }

    private fun markMessagesAsRead() {
        viewModelScope.launch {
            // Marking as read goes through the text-message use case, keyed by feedbackId.
            sendTextMessageUseCase.markMessagesAsRead(feedbackId)
        }
    }

    private fun onImageSelected(file: File) {
        viewModelScope.launch {
            // A file that fails validation is ignored without a message, and any earlier selection
            // stays.
            if (validateImageUseCase(file)) {
                mediaState.update { MediaSelected(SelectedImage(file)) }
            }
        }
    }

    private fun onVideoSelected(file: File) {
        viewModelScope.launch {
            if (validateVideoUseCase(file)) {
                mediaState.update { MediaSelected(SelectedVideo(file)) }
            }
        }
    }

    /**
     * Returns a deferred action. Nothing is sent until launchSending invokes it.
     */
    private fun sendImage(file: File): suspend () -> Unit = {
        sendImageMessageUseCase(file, feedbackId)
    }

    private fun sendVideo(file: File): suspend () -> Unit = {
        sendVideoMessageUseCase(file, feedbackId)
    }

    /**
     * Exceptions from the send are caught per launch. Each is logged with errorLog and shown to
     * the user as a warning with errorMessage.
     */
    private fun launchSending(send: suspend () -> Unit, errorLog: String, @StringRes errorMessage: Int) {
        viewModelScope.launch {
            try {
                send()
            } catch (e: Exception) {
                Log.e("StudioFeedbackViewModel", errorLog, e)
                showWarning(errorMessage)
            }
        }
    }

    /**
     * Navigation runs in a coroutine because openMediaPreview is called from viewModelScope.
     */
    private fun showMediaPreview(url: String, duration: Long, isLocal: Boolean, type: MediaPreviewType) {
        viewModelScope.launch {
            navigator.openMediaPreview(url, duration, isLocal, type)
        }
    }

    /**
     * Clearing the player's current selection is how playback is stopped from this screen.
     */
    private fun stopAudio() {
        (playerHolder.value as PlayerSelection).current = null
    }

    /**
     * Shared by send and discard so both leave the same empty, not-busy state.
     */
    private fun resetState() {
        mediaState.update { NoMediaSelected }
        isBusy.update { false }
    }

    /**
     * Sends a consumable message with the design system's warning icon. The messenger is already
     * typed ConsumableMessagesSender, so the cast always holds.
     */
    private fun showWarning(@StringRes messageText: Int) {
        (messenger as ConsumableMessagesSender).send(
            TextById(messageText, R.drawable.ic_warning, null)
        )
    }
}
