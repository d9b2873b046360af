package unnamed

/** A teaser of the livestream of one event: [assetRef] is the key the player looks the stream up by. */
interface EventLivestreamTeaser : PlaylistTeaserLike {
    val assetRef: AudioItem
    val eventId: String
}
