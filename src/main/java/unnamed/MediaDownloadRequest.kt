package unnamed

import java.net.URI

/** What to download: the media item's id (also the cache key) and the address of its file. */
class MediaDownloadRequest(val id: String, val sourceUrl: URI)
