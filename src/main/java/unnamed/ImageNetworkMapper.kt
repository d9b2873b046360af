package unnamed

import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio

/** The app's image of a playout image (the aspect ratio by name: ar1X1 is AR1X1). */
fun ImageNetwork.toImageInfo(): ImageInfo =
    ImageInfo(alt, ImageAspectRatio.valueOf(aspectRatio.name.uppercase()), blurHash, imageType, templateURL, title, producer)
