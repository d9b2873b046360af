package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * Work kept for the next player the wrapper builds (null when no view was there to build one).
 */
typealias PendingPlayerAction = (ExoPlayer?) -> Unit
