package unnamed

/** A teaser of a kind this version shows no card for; the car's browser skips it. */
data class UnsupportedTeaser(
    override val id: String,
    override val tracking: Map<String, Any>,
    override val target: TeaserTarget,
) : PlaylistTeaserLike
