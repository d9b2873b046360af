package unnamed

/** Holds the app's download manager ([value]), for the settings screens that change its requirements. */
class MultiBitrateDownloadManager(@JvmField val value: Any)
