package unnamed

import de.briritra.ardplayer.lib.model.StreamKind
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * What the player plays and shows of one audio or stream: the JSON the audios and livestreams carry
 * as their media collection.
 */
@Serializable
data class MediaCollection(val id: String? = null, val item: MediaCollectionItem, val properties: JsonObject? = null) {
    fun toJson(): String = json.encodeToString(serializer(), this)

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** Throws when there is no media collection or it does not parse. */
        fun of(mediaCollection: String?): MediaCollection =
            json.decodeFromString(serializer(), requireNotNull(mediaCollection) { "no media collection" })
    }
}

/** The medium: its texts, images and streams; duration in seconds. Parts the app only passes on stay JSON. */
@Serializable
data class MediaCollectionItem(
    val duration: Double? = null,
    val isLive: Boolean = false,
    val name: String? = null,
    val description: String? = null,
    val summary: String? = null,
    val label: String? = null,
    val status: String? = null,
    val headline: String? = null,
    val isPremium: Boolean = false,
    val category: String? = null,
    val subtitle: String? = null,
    val url: String? = null,
    val genre: String? = null,
    val brand: String? = null,
    val contentType: String? = null,
    val schedule: JsonElement? = null,
    val rights: JsonElement? = null,
    val images: Array<@Serializable(with = MetaImageSerializer::class) MetaImage> = emptyArray(),
    val playback: MediaPlayback = MediaPlayback(),
    val branding: JsonElement? = null,
    val tags: JsonElement? = null,
)

/** The streams of a medium; the player plays the main one. */
@Serializable
data class MediaPlayback(val streams: List<MediaStream> = emptyList()) {
    val mainStream: MediaStream? get() = streams.firstOrNull { it.kind == StreamKind.MAIN }
}

@Serializable
data class MediaStream(val url: String, val mimeType: String, val kind: StreamKind = StreamKind.MAIN)
