@file:JvmName("MediaTypeTagHolderKt")

package unnamed

/**
 * The key of the audio an asset id names, by the type in its URN (as MediaTypeTagHolder.parseUrn reads them): an
 * episode, extra or section is an [AudioKey], an event livestream an [EventLivestreamKey], a permanent livestream an
 * [AssetSourceImpl]; any other id (a show is no asset) gives null.
 */
fun String.toTypedUrn(): AudioItem? = when {
    startsWith("urn:ard:episode:") || startsWith("urn:ard:extra:") || startsWith("urn:ard:section:") -> AudioKey(this)
    startsWith("urn:ard:event-livestream:") -> EventLivestreamKey(this)
    startsWith("urn:ard:permanent-livestream:") -> AssetSourceImpl(this)
    else -> null
}

/** The key a content URN names: a show is a [UrlUtils], every asset as [toTypedUrn] reads it; any other URN gives null. */
fun parseUrn(urn: String): Any? = if (urn.startsWith("urn:ard:show:")) UrlUtils(urn) else urn.toTypedUrn()
