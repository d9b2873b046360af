package unnamed

/** The image at [url] at the loader's default size. */
data class ImageRequestPlain(override val url: String) : ImageRequestBase
