package unnamed

/** The app's media downloads, as the component hands them out. */
interface MediaDownloads
