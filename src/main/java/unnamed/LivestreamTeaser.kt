package unnamed

/** A teaser of a live or loop stream: [assetSource] is the key the player and the favourites look the stream up by. */
interface LivestreamTeaser : PlaylistTeaserLike {
    val assetSource: AudioItem
}
