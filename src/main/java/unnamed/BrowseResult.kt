package unnamed

import android.support.v4.media.MediaBrowserCompat
import de.dradefen.audiothek.datalegacy.model.AudioModel

/** What a car browser gives for one node: its children, or nothing to show yet. */
sealed interface BrowseResult

/** The children of a node, with the audios behind its playable items (the car service caches them to play by id). */
class PageResult(
    val items: List<MediaBrowserCompat.MediaItem>,
    val audios: List<AudioModel>,
) : BrowseResult

/** The node could not be loaded; the host gets an empty list. */
data object BrowseFailure : BrowseResult
