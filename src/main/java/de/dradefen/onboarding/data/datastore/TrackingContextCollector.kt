package de.dradefen.onboarding.data.datastore

import androidx.datastore.preferences.core.Preferences
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes preferences to [Map<String, Any>] of the tracking context.
 *
 * @property delegate The next [FlowCollector] to receive decoded values
 */
class TrackingContextCollector(
    private val delegate: FlowCollector<Map<String, Any>>,
    private val onboardingProperties: OnboardingDataStoreDataSource
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[onboardingProperties.trackingContextKey]
        delegate.emit(
            if (!json.isNullOrEmpty()) {
                // Text that is not a JSON object throws here and ends collection.
                val jsonObject = JSONObject(json)
                val map = mutableMapOf<String, Any>()
                jsonObject.keys().forEach { map[it] = jsonObject.get(it) }
                map
            } else emptyMap()
        )
    }
}
