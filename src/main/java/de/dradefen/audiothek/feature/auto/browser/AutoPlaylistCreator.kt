/*
 * Turns requested audio ids into media browser items. getAudioModels loads teaser models, falling
 * back to stored downloads, and puts them in the order of the requested ids. toMediaItems then
 * maps each model to a playable item whose subtitle and seek flag depend on its audio type.
 * createAudioList runs these two steps in that order, and browsers that already hold models call
 * toMediaItems directly.
 */
package de.dradefen.audiothek.feature.auto.browser

import android.support.v4.media.MediaBrowserCompat.MediaItem
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserLoader
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.AudioType
import de.dradefen.audiothek.datalegacy.model.toAudioModel
import de.dradefen.audiothek.feature.auto.utils.MediaItemCreator
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds
import unnamed.AudioItem
import unnamed.DateFormats
import unnamed.DownloadsDependencies
import unnamed.DurationFormats

class AutoPlaylistCreator(
    private val itemFactory: MediaItemCreator,
    private val downloadRepository: DownloadsDependencies,
    private val graphQlSource: EpisodeTeaserLoader
) {
    suspend fun createAudioList(
        ids: List<AudioItem>,
        listIdentifier: String?
    ): Pair<List<MediaItem>, List<AudioModel>> {
        val models = getAudioModels(ids)
        return toMediaItems(listIdentifier, models)
    }

    /**
     * Returns the media items together with the models they came from, index for index, so callers
     * can keep both lists in step. A null listIdentifier becomes an empty group.
     */
    fun toMediaItems(listIdentifier: String?, models: List<AudioModel>): Pair<List<MediaItem>, List<AudioModel>> =
        models.toList().let { audioModels ->
            Pair(
                audioModels.map { item ->
                    when (item.type) {
                        // Permanent live streams get no subtitle and are seekable.
                        AudioType.PermanentLiveStream -> itemFactory.createPlayableItemWithProgress(
                            id = item.id,
                            group = listIdentifier.orEmpty(),
                            title = item.title.orEmpty(),
                            subtitle = null,
                            iconUrl = item.imageLink.orEmpty(),
                            canSeek = true,
                            duration = item.duration.seconds,
                        )
                        // The subtitle joins the formatted start date and the program title with "
                        // · ", dropping empty parts; with a start date but no program it is just
                        // the date.
                        AudioType.EventStream -> itemFactory.createPlayableItemWithProgress(
                            id = item.id,
                            group = listIdentifier.orEmpty(),
                            title = item.title.orEmpty(),
                            subtitle = listOfNotNull(
                                item.publicationStartDateAndTime?.let(DateFormats::formatDateTime),
                                item.program?.title.orEmpty()
                            ).filter { it.isNotEmpty() }.joinToString(separator = " · ") { it },
                            iconUrl = item.imageLink.orEmpty(),
                            canSeek = true,
                            duration = item.duration.seconds,
                        )
                        else -> itemFactory.createPlayableItemWithProgress(
                            id = item.id,
                            group = listIdentifier.orEmpty(),
                            title = item.title.orEmpty(),
                            subtitle = listOfNotNull(
                                item.program?.publicationService?.title.orEmpty(),
                                DurationFormats.formatHoursMinutesSeconds(item.duration.seconds),
                                item.publicationStartDateAndTime?.let(DateFormats::formatDateTime)
                            ).filter { it.isNotEmpty() }.joinToString(separator = " · ") { it },
                            iconUrl = item.imageLink.orEmpty(),
                            canSeek = false,
                            duration = item.duration.seconds,
                        )
                    }
                },
                audioModels
            )
        }

    /**
     * Any exception from the teaser load becomes null through runCatching, and that null selects
     * the fallback. The fallback reads only the first emission of the downloads flow and keeps
     * only downloads whose audio id was requested.
     */
    suspend fun getAudioModels(ids: List<AudioItem>): List<AudioModel> {
        val itemIds = ids.map(AudioItem::value)
        // Falls back to the downloaded episodes when the teasers cannot be loaded
        val models = runCatching {
            graphQlSource.loadItemTeasers(itemIds)
        }.getOrNull()
            ?: downloadRepository.getDownloads().first()
                .filter { download -> itemIds.contains(download.audio.id) }
                .map { download -> download.audio.toAudioModel() }
        // Keeps the order of the requested ids
        val positions = itemIds.withIndex().associate { (index, id) -> id to index }
        // sortedBy is stable, and ids missing from the request get the list size, so they go last
        // in their incoming order. For example, requested [b, a] and loaded [a, c, b] give
        // positions b→0 and a→1, and c gets 2, which yields [b, a, c].
        return models.sortedBy { positions[it.id] ?: itemIds.size }
    }
}
