package unnamed

/** Where a media file to share comes from: a local file ([LocalFileSource]) or a remote address ([RemoteUrl]). */
interface UrlSource {
    val value: String
}
