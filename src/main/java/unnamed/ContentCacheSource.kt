package unnamed

/** Reads through the content cache. */
class ContentCacheSource(@JvmField val cache: ContentCache)
