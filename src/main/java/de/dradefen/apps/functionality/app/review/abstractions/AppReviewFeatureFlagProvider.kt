package de.dradefen.apps.functionality.app.review.abstractions

import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.flow.o
import unnamed.AppReviewFeatureFlagProviderImpl

interface AppReviewFeatureFlagProvider {

    suspend fun isEnabledValue(): Boolean {
        // Only AppReviewFeatureFlagProviderImpl passes this cast; any other implementer throws
        // ClassCastException.
        val flags = (this as AppReviewFeatureFlagProviderImpl).featureFlagRepository.appReviewFlag
        return AppReviewFlagFlow(flags.filterResult()) {
            // A null result falls back to false.
            false
        }.o() ?: false
    }

}
