package unnamed

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/** The player's tracking consent, read from the tracking repository. */
class ConsentProvider(@JvmField val trackingRepository: TrackingRepositoryImpl)
