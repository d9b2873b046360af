package unnamed

import android.media.Spatializer
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient

/*
 * Parts the ExoPlayer wrapper builds its player from.
 */

/** The networking the player's media requests use. */
object NetworkConfig {
    /** The app's HTTP client for media requests; null: Media3's own HTTP stack. */
    @JvmField
    var client: OkHttpClient? = null

    /** User agent of media requests; null: the stack's default. */
    @JvmField
    var userAgent: String? = null

    fun httpClient(): OkHttpClient? = client

    /** The client of the player page's image requests, built from client on the first one (ArdWebViewClient). */
    @JvmField
    var sharedClient: OkHttpClient? = null
}

/** The media source factory the player gets: it hands every call to factory. */
class WrappedSourceFactory(val factory: MediaSource.Factory) : MediaSource.Factory {
    override fun setDrmSessionManagerProvider(provider: DrmSessionManagerProvider): MediaSource.Factory {
        factory.setDrmSessionManagerProvider(provider)
        return this
    }

    override fun setLoadErrorHandlingPolicy(policy: LoadErrorHandlingPolicy): MediaSource.Factory {
        factory.setLoadErrorHandlingPolicy(policy)
        return this
    }

    override fun getSupportedTypes(): IntArray = factory.supportedTypes

    override fun createMediaSource(mediaItem: MediaItem): MediaSource = factory.createMediaSource(mediaItem)
}

/** Puts the decoders named in overrides (by MIME type) ahead of the others. */
class CustomCodecSelector : MediaCodecSelector {
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean,
    ): List<MediaCodecInfo> {
        val infos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        val preferred = overrides[mimeType] ?: return infos
        return infos.sortedBy { info -> preferred.indexOf(info.name).let { if (it < 0) Int.MAX_VALUE else it } }
    }

    companion object {
        /** Decoder names to prefer, in order, by MIME type. */
        @JvmField
        val overrides = HashMap<String, List<String>>()
    }
}

/** Keeps the wrapper's spatializer flags current. */
class SpatializerStateListener(val wrapper: JSExoplayerWrapper, val kind: Int) : Spatializer.OnSpatializerStateChangedListener {
    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {
        wrapper.spatializerEnabled = enabled
    }

    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {
        wrapper.spatializerAvailable = available
    }
}

/** What the wrapper hands to the page; it holds the wrapper weakly. */
class VideoPlayerBridge(val wrapper: WeakReference<JSExoplayerWrapper>) : CallbackHolder

/** Analytics listeners that each new player of the wrapper reports to. */
class PlaybackAnalyticsManager {
    var listeners: List<AnalyticsListener?> = emptyList()
}

/** The analytics listeners attached to one player, and events not yet delivered to them. */
class PlaybackAnalyticsCollector(val player: ExoPlayer, val listeners: List<AnalyticsListener?>) {
    val pendingEvents = ArrayList<Any>()
}

object AnalyticsCleanup {
    fun fail(): Nothing = throw IllegalStateException("analytics listeners still attached to the released player")
}
