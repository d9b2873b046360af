/*
 * Reads the in-app review flag from the config stream as a one-shot Boolean.
 */
package de.dradefen.apps.functionality.app.review.abstractions

import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.flow.firstOrNull
import unnamed.RemoteConfigValues
import unnamed.AppReviewFeatureFlagProviderImpl

interface AppReviewFeatureFlagProvider {

    suspend fun isEnabledValue(): Boolean {
        val flags = (this as AppReviewFeatureFlagProviderImpl).featureFlagRepository.config
        // Only the first emission counts: a first state that isn't loaded gives false, and an
        // empty flow's null also becomes false.
        return AppReviewFlagFlow(flags.filterResult()) { values: RemoteConfigValues ->
            values.inAppReviewEnabled
        }.firstOrNull() ?: false
    }

}
