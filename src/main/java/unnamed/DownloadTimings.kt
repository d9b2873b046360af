package unnamed

object DownloadTimings {
    /** Milliseconds between two reads of the running downloads' progress. */
    const val UPDATE_INTERVAL = 1000L
}
