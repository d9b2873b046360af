/*
 * Holds process-wide player settings. The factories, load control, audio attributes, mapper and
 * asset loader are mutable nullable delegates, and the rest are compile-time constants.
 */
package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource
import de.briritra.ardplayer.lib.ARDPlayerAssetLoader
import de.briritra.ardplayer.lib.FactoryProvider

object PlayerDefaults {

    /**
     * Starts as null; unlike loadControl, the delegate is also given a default value factory.
     */
    var renderersFactory: FactoryProvider<RenderersFactory>? by nullable(null, defaultValue = DefaultValueFactory(23))

    var mediaSourceFactory: FactoryProvider<MediaSource.Factory>? by nullable(null, defaultValue = DefaultValueFactory(24))

    var loadControl: LoadControl? by nullable()

    const val enableBuffering: Boolean = true

    const val maxRetries: Byte = 6

    /**
     * Matches the 90 kHz clock used for MPEG presentation timestamps.
     */
    const val ptsClockRate: Int = 90000

    const val handleAudioFocus: Boolean = true

    var audioAttributes: AudioAttributes? by nullable()

    const val playWhenReady: Boolean = true

    /**
     * Whether live snapshots carry the unix time of the playhead.
     */
    const val exposeUnixTime: Boolean = true

    /**
     * Maps a string to a media item; null means the string yields no item.
     */
    var mediaItemMapper: ((String) -> MediaItem?)? by nullable(null, defaultValue = DefaultValueFactory(25))

    var assetLoader: ARDPlayerAssetLoader? by nullable()
}
