package unnamed

/**
 * Where an audio/video playback was started from, kept so that Piano's AV events can name the
 * page, widget and teaser and the reason for the start.
 */
data class PianoAvContext(
    val pageId: String?,
    val widgetId: String?,
    val teaserId: String?,
    val launchReason: String?,
)
