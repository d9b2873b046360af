package unnamed

import java.io.File

// The events of the studio feedback chat that StudioFeedbackViewModel.onEvent handles.

sealed interface StudioFeedbackUiEvent

object NavigateBackEvent : StudioFeedbackUiEvent

/** Stop the chat's inline playback. */
object StopAudioEvent : StudioFeedbackUiEvent

/** The top bar's buttons. */
sealed interface TopBarEvent : StudioFeedbackUiEvent

object TopBarBackEvent : TopBarEvent

object TopBarActionEvent : TopBarEvent

/** Where the top bar's action button leads. */
object TopBarDestination

/** The voice message recorder's buttons. */
sealed interface AudioUiEvent : StudioFeedbackUiEvent

object StartRecordingEvent : AudioUiEvent

object StopRecordingEvent : AudioUiEvent

object CancelRecordingEvent : AudioUiEvent

object DeleteRecordingEvent : AudioUiEvent

object SendRecordingEvent : AudioUiEvent

object MicrophonePermissionDeniedEvent : AudioUiEvent

data class RecordingBusyChangedEvent(val isBusy: Boolean) : AudioUiEvent

/** The message field, the media picker and the messages. */
sealed interface MessageUiEvent : StudioFeedbackUiEvent

data class TextChangedEvent(val text: String) : MessageUiEvent

data class SendTextEvent(val text: String) : MessageUiEvent

data class ImageSelectedEvent(val file: File) : MessageUiEvent

data class VideoSelectedEvent(val file: File) : MessageUiEvent

/** Send the picked image or video. */
object SendMediaEvent : MessageUiEvent

object DiscardMediaEvent : MessageUiEvent

data class BusyChangedEvent(val isBusy: Boolean) : MessageUiEvent

/** The chat was seen up to its newest message. */
object MarkMessagesAsReadEvent : MessageUiEvent

data class MediaPreviewClickedEvent(val preview: MediaPreviewInfo) : MessageUiEvent
