package unnamed

/** The app's media downloads, as the component hands them out. */
interface MediaDownloads {
    /** The downloads the manager knows, as they change. */
    val downloadsFlow: kotlinx.coroutines.flow.StateFlow<List<DownloadItem>>
}
