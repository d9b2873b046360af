/*
 * Resolves the media collection for an audio item and, for downloaded items, points its audio
 * images at a locally stored image file. getMediaCollection checks a small LRU cache and otherwise
 * calls loadMediaCollection, which picks a lookup source from the item's runtime type and parses
 * the resulting id with MediaCollection.of. The cache holds collections before the image rewrite.
 * withExternalVolumeImage runs on every returned collection, so a download that appears after
 * caching is still reflected.
 */
package de.dradefen.audiothek.functionality.player.data.mediacollection

import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.briritra.ardplayer.lib.model.ImageAspectRatio
import de.briritra.ardplayer.lib.model.MetaImageType
import kotlinx.coroutines.flow.first
import unnamed.AppLoggers
import unnamed.AssetSourceImpl
import unnamed.AudioItem
import unnamed.AudioKey
import android.util.LruCache
import unnamed.DownloadedImagesRouter
import unnamed.DownloadsDependencies
import unnamed.EventLivestreamKey
import unnamed.MediaCollection
import unnamed.MediaCollectionItem
import unnamed.MetaImage
import unnamed.Unreachable
import unnamed.isNonEmptyFile
import unnamed.error

class MediaCollectionRepositoryImpl(
    private val downloadUseCase: DownloadsDependencies,
    private val itemRepository: PermanentLivestreamRepository,
    private val collectionRepository: AudioRepository,
    private val downloadedImageStore: DownloadedImagesRouter,
) : MediaCollectionRepository {

    /**
     * Holds at most 10 parsed collections keyed by the requested item; the least recently used
     * entry is evicted when an 11th is put.
     */
    private val cache = LruCache<AudioItem, MediaCollection>(10)

    /**
     * A null item is reported as unreachable and yields null instead of throwing.
     */
    private suspend fun loadMediaCollection(item: AudioItem?): MediaCollection? {
        item ?: run {
            Unreachable.report()
            return null
        }

        // The lookup source depends on the item type: the network livestream repository for
        // AssetSourceImpl, the audio database for EventLivestreamKey, and the downloads list first
        // for AudioKey.
        val mediaCollectionItemId = when (item) {
            is AssetSourceImpl ->
                itemRepository.getPermanentLivestreamFromNetwork(item.id)?.mediaCollection
            is EventLivestreamKey ->
                collectionRepository.getAudioDBFirst(item.value)?.mediaCollection
            is AudioKey -> {
                // first() takes one snapshot of the downloads flow, suspending until it emits.
                val downloadedItems = downloadUseCase.getDownloads().first()
                val downloadedItem = downloadedItems.find { downloaded ->
                    downloaded.audio.id == item.id
                }
                // Falls back to the database when the item is not among the downloads or its
                // downloaded copy has no media collection.
                downloadedItem?.audio?.mediaCollection
                    ?: collectionRepository.getAudioDBFirst(item.id)?.mediaCollection
            }
            else -> {
                // Any other item type is reported and yields null, so nothing is cached for it.
                Unreachable.report()
                return null
            }
        }
        // Any exception from parsing is logged and turned into null; since null is never cached,
        // the next request for the item tries again.
        return try {
            MediaCollection.of(mediaCollectionItemId)
        } catch (e: Exception) {
            AppLoggers.main.error(e)
            null
        }
    }

    override suspend fun getMediaCollection(item: AudioItem): MediaCollection? {
        // On a cache miss the loaded collection is stored only when non-null; a null result
        // returns early, skipping the image rewrite.
        val mediaCollection = cache.get(item) ?: loadMediaCollection(item)?.also { mediaCollection ->
            cache.put(item, mediaCollection)
        } ?: return null
        // Applied after the cache lookup, so the cached value keeps its original image URLs.
        return mediaCollection.withExternalVolumeImage(item)
    }

    /** Points the audio image at the locally stored image of a downloaded item, if that file exists. */
    private fun MediaCollection.withExternalVolumeImage(audioItem: AudioItem): MediaCollection =
        (audioItem as? AudioKey)?.id?.let { downloadedId ->
            downloadedImageStore.repository.mediaFile(downloadedId)
                .takeIf { it.isNonEmptyFile() }
                ?.let { file ->
                    val externalImageUrl =
                        "https://appassets.androidplatform.net/downloaded-image/" + file.name

                    // item here is the receiving collection's item property, not the audioItem
                    // parameter.
                    val originalItem = item
                    val originalImages = originalItem.images

                    // Set by the loop below to the first PREVIEW image, if one exists.
                    var previewImage: MetaImage? = null

                    // If audio images exist, only their URLs are replaced. Otherwise one audio
                    // image is appended, copied from the first preview image or else from
                    // originalImages.firstOrNull(). For example, a file named a.jpg gives the URL ending in
                    // /downloaded-image/a.jpg.
                    val modifiedImages = when {
                        originalImages.any { it.kind == MetaImageType.AUDIO } ->
                            originalImages.map {
                                if (it.kind == MetaImageType.AUDIO) {
                                    MetaImage.copy(it, null, externalImageUrl, null, 5)
                                } else {
                                    it
                                }
                            }.toTypedArray()
                        else -> {
                            for (image in originalImages) {
                                if (image.kind == MetaImageType.PREVIEW) {
                                    previewImage = image
                                    break
                                }
                            }

                            // If there is no preview image, the first image of any kind is used;
                            // with an empty image array, nothing is appended and the images stay
                            // as they were.
                            val bestImage = previewImage ?: originalImages.firstOrNull()

                            if (bestImage != null) {
                                // The original images are kept, and one new AUDIO image with a 1:1
                                // ratio is appended at the end.
                                originalImages + MetaImage.copy(
                                    bestImage,
                                    MetaImageType.AUDIO,
                                    externalImageUrl,
                                    ImageAspectRatio.RATIO_1_1,
                                    0,
                                )
                            } else {
                                originalImages
                            }
                        }
                    }

                    // Only item is replaced. Every field is carried over from the original item
                    // except images, so a field added to MediaCollectionItem must also be passed
                    // through here or it will be lost.
                    copy(
                        item = MediaCollectionItem(
                            duration = originalItem.duration,
                            isLive = originalItem.isLive,
                            name = originalItem.name,
                            description = originalItem.description,
                            summary = originalItem.summary,
                            label = originalItem.label,
                            status = originalItem.status,
                            headline = originalItem.headline,
                            isPremium = originalItem.isPremium,
                            category = originalItem.category,
                            subtitle = originalItem.subtitle,
                            url = originalItem.url,
                            genre = originalItem.genre,
                            brand = originalItem.brand,
                            contentType = originalItem.contentType,
                            schedule = originalItem.schedule,
                            rights = originalItem.rights,
                            images = modifiedImages,
                            playback = originalItem.playback,
                            branding = originalItem.branding,
                            tags = originalItem.tags,
                        )
                    )
                }
        } ?: this
}
