package unnamed

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/** Tracks the deep links the app is opened with, through [tracking]. */
class TrackDeepLinkUseCase(@JvmField val tracking: TrackingRepositoryImpl)
