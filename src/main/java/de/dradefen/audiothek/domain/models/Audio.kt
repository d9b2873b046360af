package de.dradefen.audiothek.domain.models

import unnamed.Identifiable

/**
 * An audio as the app works with it, from the local audio_table or from the backend: [duration] in seconds,
 * [releaseDate] in epoch milliseconds, [downloadSize] in bytes (0 while no download is stored).
 */
data class Audio(
    override val id: String,
    val type: AudioType,
    val title: String,
    val synopsis: String?,
    val imageUrl: String?,
    val mediaCollection: String?,
    val downloadUrl: String?,
    val shareUrl: String?,
    val seriesId: String?,
    val duration: Long,
    val releaseDate: Long,
    val downloadSize: Int,
    val bookmarkDate: Long,
    val showTitle: String?,
    val showImageUrl: String?,
    val isNewSubscriptionEpisode: Boolean,
    val playbackDate: Long,
    val pushDate: Long,
    val isAutoDownload: Boolean,
    val tracking: Map<String, Any?>,
    val isDownloadable: Boolean,
    val publicationServiceTitle: String?,
    val publicationServiceId: String? = null,
    val isPublished: Boolean = true,
    val categoryTitle: String? = null,
) : Identifiable {
    /** A stored download size means the file is on the device; deleting the download clears it. */
    val isDownloaded: Boolean get() = downloadSize > 0
}
