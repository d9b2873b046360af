package unnamed

/** What the app asks the image loader for: the image at [url]. */
interface ImageRequestBase {
    val url: String
}

/** An image at [url] scaled to [width] pixels, its height following the image's ratio. */
data class ImageRequestSized(override val url: String, val width: Int) : ImageRequestBase
