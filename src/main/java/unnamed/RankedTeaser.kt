package unnamed

/** A teaser that shows the audio [assetId] in a ranked or stage row. */
interface RankedTeaser : PlaylistTeaserLike {
    val assetId: String
}
