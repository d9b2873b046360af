package unnamed

import de.dradefen.apps.functionality.shared.entities.teaser.DestinationType

/** A link as a teaser's target, opened in the app ([DestinationType.IN_APP]) or outside it. */
data class ExternalTarget(@JvmField val destinationType: DestinationType, @JvmField val url: String) : TeaserTarget
