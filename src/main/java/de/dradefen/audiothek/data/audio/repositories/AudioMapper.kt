/*
 * Converts between stored audio rows and domain Audio objects in both directions. The audio type
 * is stored as its enum ordinal and the tracking map as JSON object text. Reading rebuilds the map
 * from the JSON keys, and writing serializes the map back into JSON.
 */
package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.domain.models.AudioType
import org.json.JSONObject
import unnamed.AppDispatchers as AppConfig
import unnamed.AudioEntity

/** Maps audios between audio_table rows and the domain model; the tracking data is kept as a JSON object. */
object AudioMapper {
    /**
     * The stored integer indexes AudioType.entries. An ordinal outside the enum throws
     * IndexOutOfBoundsException, and reordering the enum changes the meaning of rows already
     * written.
     */
    fun toAudio(entity: AudioEntity, appConfig: AppConfig): Audio {
        // Null tracking text gives an empty map below. Text that is not a JSON object makes the
        // JSONObject constructor throw JSONException.
        val tracking = entity.tracking?.let { JSONObject(it) }
        return Audio(
            entity.id,
            AudioType.entries[entity.audioType],
            entity.title.orEmpty(),
            null,
            entity.imageUrl,
            entity.mediaCollection,
            entity.downloadUrl,
            entity.shareUrl,
            entity.showId,
            entity.duration,
            entity.releaseDate,
            entity.downloadSize,
            entity.bookmarkDate,
            entity.showTitle,
            null,
            entity.isNewSubscriptionEpisode,
            entity.playbackDate,
            entity.pushDate,
            entity.isAutoDownload,
            tracking?.keys()?.asSequence()?.associateWith { tracking.opt(it) }.orEmpty(),
            entity.downloadUrl != null,
            entity.publicationServiceTitle,
            entity.publicationServiceId,
            entity.isPublished,
            entity.categoryTitle,
        )
    }

    /** The rows of [entities] as domain audios, in their order. */
    fun mapToDomain(entities: List<AudioEntity>, appConfig: AppConfig): List<Audio> = entities.map { toAudio(it, appConfig) }

    /**
     * The type is written as its ordinal, which toAudio uses as an index. An empty tracking map is
     * stored as the text {} rather than as null.
     */
    fun toAudioEntities(audios: List<Audio>, appConfig: AppConfig): List<AudioEntity> = audios.map { audio ->
        AudioEntity(
            id = audio.id,
            audioType = audio.type.ordinal,
            title = audio.title,
            mediaCollection = audio.mediaCollection,
            showId = audio.seriesId,
            showTitle = audio.showTitle,
            publicationServiceId = audio.publicationServiceId,
            publicationServiceTitle = audio.publicationServiceTitle,
            imageUrl = audio.imageUrl,
            duration = audio.duration,
            releaseDate = audio.releaseDate,
            downloadSize = audio.downloadSize,
            bookmarkDate = audio.bookmarkDate,
            shareUrl = audio.shareUrl,
            downloadUrl = audio.downloadUrl,
            isNewSubscriptionEpisode = audio.isNewSubscriptionEpisode,
            playbackDate = audio.playbackDate,
            pushDate = audio.pushDate,
            isAutoDownload = audio.isAutoDownload,
            tracking = JSONObject(audio.tracking).toString(),
            isPublished = audio.isPublished,
            categoryTitle = audio.categoryTitle,
        )
    }
}
