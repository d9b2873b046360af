package unnamed

object DownloadTimings {
    /** Milliseconds between two reads of the running downloads' progress. */
    const val UPDATE_INTERVAL = 1000L
}

/**
 * How soon after the last auto download an immediate one is skipped when it is not asked with priority. The tree gives
 * no value: a placeholder of one hour.
 */
val ImmediateAutoDownloadDebounceDuration: kotlin.time.Duration = kotlin.time.Duration.parse("1h")
