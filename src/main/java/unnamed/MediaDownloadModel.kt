package unnamed

/** A media's download as a teaser shows it (DownloadStateMapper's states, which stood nowhere). */
object MediaDownloadModel {
    sealed interface DownloadState {
        data object NotDownloaded : DownloadState

        data object Queued : DownloadState

        data class InProgress(val percent: Int) : DownloadState

        data object Completed : DownloadState
    }
}
