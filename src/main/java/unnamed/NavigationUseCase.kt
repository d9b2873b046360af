package unnamed

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/** The player's navigation use case MainActivity is injected with, over the tracking repository. */
class NavigationUseCase(@JvmField val trackingRepository: TrackingRepositoryImpl)
