package unnamed

import de.dradefen.apps.functionality.app.review.abstractions.AppReviewFeatureFlagProvider
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource

/** The in-app review flag, read from the remote config settings. */
class AppReviewFeatureFlagProviderImpl(
    @JvmField val featureFlagRepository: SoundsFirebaseRemoteConfigDataSource,
) : AppReviewFeatureFlagProvider
