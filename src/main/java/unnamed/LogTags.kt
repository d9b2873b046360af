package unnamed

/** The tags the app's log lines carry. */
object LogTags {
    const val appUpdate = "AppUpdate"
}
