package unnamed

import android.graphics.Color
import de.dradefen.apps.functionality.shared.entities.BrandColorRequires
import de.dradefen.apps.functionality.shared.playout.api.model.NetworkException
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherNetwork

/** The app's publisher of a playout publisher; a teaser's publisher comes in full (a bare reference does not parse). */
fun PublisherReferenceNetwork.toPublisher(): Publisher3 = when (this) {
    is PublisherNetwork -> Publisher3(publisherId, title, logo1x1LightSVG, logo1x1DarkSVG, logo16x9LightSVG, logo16x9DarkSVG,
        logo16x9DarkPNG, logo16x9LightPNG, logo1x1DarkPNG, logo1x1LightPNG, Color.parseColor(brandColor),
        when (brandColorRequires) {
            PublisherNetwork.BrandColorRequires.light -> BrandColorRequires.LIGHT
            PublisherNetwork.BrandColorRequires.dark -> BrandColorRequires.DARK
        }, hasStudioFeedback)
    else -> throw NetworkException.Parsing("Publisher ${this.publisherId} comes without its data")
}
