package unnamed

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/** The analytics event tracker MainActivity is injected with (its content provides it), over the tracking repository. */
class TrackerForwarder(@JvmField val trackingRepository: TrackingRepositoryImpl)
