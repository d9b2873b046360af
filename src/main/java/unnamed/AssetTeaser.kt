package unnamed

import kotlin.time.Duration
import kotlin.time.Instant

/** The teaser of an event livestream on a show's page: it plays [key]; its play button as the player stands. */
data class AssetTeaser(
    override val id: String,
    val key: AudioKey,
    val trackingData: UiTeaserTrackingData,
    val assetId: String,
    override val title: String,
    val programTitle: String,
    val publisherTitle: String,
    val startsAt: Instant?,
    val duration: Duration,
    val imageUrl: String?,
    val playButton: PlayButtonState,
) : Teaser

/** A teaser's play button: none for what cannot be played, pause for what plays now. */
enum class PlayButtonState { HIDDEN, PLAY, PAUSE }
