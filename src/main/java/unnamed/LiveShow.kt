package unnamed

import kotlin.time.Instant

/** The show now running on a permanent livestream, with the clip (song, news, ...) playing in it if known. */
data class LiveShow(
    val id: String,
    val title: String,
    val subtitle: String?,
    val start: Instant,
    val end: Instant,
    val imageUrl: String?,
    val clip: LiveShowClip?,
)
