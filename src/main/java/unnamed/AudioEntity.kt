package unnamed

/** One audio (an episode) as a row of audio_table, the app's local copy of the audios it plays, bookmarks and downloads. */
data class AudioEntity(
    val id: String,
    val audioType: Int,
    val title: String?,
    val mediaCollection: String?,
    val showId: String?,
    val showTitle: String?,
    val publicationServiceId: String?,
    val publicationServiceTitle: String?,
    val imageUrl: String?,
    val duration: Long,
    val releaseDate: Long,
    val downloadSize: Int,
    val bookmarkDate: Long,
    val shareUrl: String?,
    val downloadUrl: String?,
    val isNewSubscriptionEpisode: Boolean,
    val playbackDate: Long,
    val pushDate: Long,
    val isAutoDownload: Boolean,
    val tracking: String?,
    val isPublished: Boolean,
    val categoryTitle: String?,
)
