package unnamed

/**
 * A teaser of a panorama row: a large [image] over its [backgroundColor] with a [description]. The code names this
 * type `Teaser` (taken by the page model's teaser), `TeaserItem` and `LivestreamItem`.
 */
interface PanoramaTeaser : PlaylistTeaserLike {
    val image: ImageInfo
    val description: String?
    val backgroundColor: Int
}
