package unnamed

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/** Starts the tracking SDKs at the app's start, through [trackingRepository]. */
class InitializeTrackingSdksUseCase(@JvmField val trackingRepository: TrackingRepositoryImpl)
