package unnamed

import android.content.Context
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl

/** The consent state for the account pages. */
class ConsentTracker(@JvmField val context: Context, @JvmField val authConfig: AuthConfig, @JvmField val trackingRepository: TrackingRepositoryImpl)
