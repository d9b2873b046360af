package unnamed

import java.io.File
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The studio feedback chat's route: the publisher whose chat it is, and the station's name and branding. */
@Serializable
@SerialName("de.dradefen.audiothek.ui.studio.feedback.StudioFeedbackRoute")
data class StudioFeedbackRoute(
    val publisherUrn: String,
    val logoSvg: String,
    val brandRequiresLight: Boolean,
    val brandColor: Int,
    val radioName: String,
)

/** The station's branding that the chat shows. */
data class MediaDetails(val logoSvg: String, val brandColor: Int, val brandRequiresLight: Boolean)

/** What the studio feedback screen reads: the station's name and the chat's messages. */
interface StudioFeedbackUiState {
    val programId: String?
    val messages: List<ChatMessage>
}

/** What the studio feedback screen shows: the station's name and branding, and the chat's loaded messages. */
data class StudioFeedbackState(
    override val programId: String?,
    val mediaDetails: MediaDetails,
    override val messages: List<ChatMessage> = emptyList(),
) : StudioFeedbackUiState

/** The image or video picked to be sent, if any. */
sealed interface MediaSelectionState

object NoMediaSelected : MediaSelectionState

data class MediaSelected(val media: SelectedMedia) : MediaSelectionState

sealed interface SelectedMedia

data class SelectedImage(val file: File) : SelectedMedia

data class SelectedVideo(val file: File) : SelectedMedia

/** A finished voice recording, ready to be sent. */
data class RecordedAudio(val file: File, val duration: Duration)
