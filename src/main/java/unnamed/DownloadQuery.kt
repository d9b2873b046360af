package unnamed

/** Picks one download out of the downloads list by its key. */
class DownloadQuery(val key: String)
