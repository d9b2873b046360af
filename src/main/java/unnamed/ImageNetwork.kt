package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.ImageAspectRatio

/**
 * Base of the playout images; the JSON field imageType picks the subtype.
 */
abstract class ImageNetwork {
    abstract val alt: String
    abstract val aspectRatio: ImageAspectRatio
    abstract val blurHash: String
    abstract val imageType: String
    abstract val templateURL: String
    abstract val title: String
    abstract val producer: String
}
