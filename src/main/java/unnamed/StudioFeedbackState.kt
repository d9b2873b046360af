package unnamed

import androidx.compose.ui.graphics.Color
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

/** The station's branding that the chat shows (the view model builds it as MediaDetails). */
data class ChannelBranding(val logoSvg: String, val brandColor: Int, val brandRequiresLight: Boolean)

typealias MediaDetails = ChannelBranding

/**
 * What the studio feedback screen reads (RadioChatUiState, BrandedError): loading ([StudioFeedbackState]), the loaded
 * chat ([RadioChatSuccessState]) or a failed load ([RadioError]), each with the station's branding.
 */
interface StudioFeedbackUiState {
    val channelBranding: ChannelBranding

    /** The screen's background, the station's brand colour (a Compose colour's packed value). */
    fun backgroundColor(): Long = Color(channelBranding.brandColor).value.toLong()
}

/** The chat while its history loads: the station's name and branding. */
data class StudioFeedbackState(val radioName: String?, override val channelBranding: ChannelBranding) : StudioFeedbackUiState

/** The image or video picked to be sent, if any (the chat state's media consent sheet shows it). */
sealed interface MediaConsent

typealias MediaSelectionState = MediaConsent

object NoMediaSelected : MediaConsent

data class MediaSelected(val media: SelectedMedia) : MediaConsent

sealed interface SelectedMedia

data class SelectedImage(val file: File) : SelectedMedia

data class SelectedVideo(val file: File) : SelectedMedia

/** A finished voice recording, ready to be sent. */
data class RecordedAudio(val file: File, val duration: Duration)
