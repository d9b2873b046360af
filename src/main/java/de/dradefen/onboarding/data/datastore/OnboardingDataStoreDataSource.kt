/*
 * Persists onboarding flags and a tracking context in one Preferences DataStore and exposes them
 * as flows. Each setter switches to the injected dispatcher and runs a single edit transaction on
 * the shared store. Each reader takes the store's data flow, replaces a read error with empty
 * preferences, and hands it together with this instance to a wrapper flow class.
 * getEventTrackedKey maps each tracking event type to its own boolean key.
 */
package de.dradefen.onboarding.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.OnboardingDataSource

/**
 * Every key below is stored in the single preferences file with this name (one store a process: the component builds a
 * data source per use).
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding_data_store")

/**
 * Reads are moved onto the injected dispatcher with flowOn and writes with withContext.
 */
@Suppress("TooManyFunctions")
class OnboardingDataStoreDataSource(
    private val context: Context,
    private val coroutineContext: CoroutineDispatcher
) : OnboardingDataSource {


    // These strings are the stored key names, so renaming one leaves values written under the old
    // name unread.
    internal val wasShownKey = booleanPreferencesKey("key_was_ard_sounds_onboarding_shown_preference")
    private val waveTooltipsStartTracked = booleanPreferencesKey(
        "key_was_ard_sounds_onboarding_tooltip_wave_start_tracked_preference"
    )
    private val waveTooltipsEndTracked = booleanPreferencesKey(
        "key_was_ard_sounds_onboarding_tooltip_wave_end_tracked_preference"
    )
    internal val trackingContextKey = stringPreferencesKey(
        "key_onboarding_tracking_context_preference"
    )

    private fun getDataStore() = context.dataStore

    // Built once per instance, so every wasOnboardingShown caller gets this same flow.
    // distinctUntilChanged drops an emission equal to the previous one, as when another key
    // changes but this value does not.
    private val onboardingState = FlagFlow(
        getDataStore()
            .data
            // Falls back to empty preferences when the store can't be read
            .catch { emit(emptyPreferences()) },
        this
    )
        .flowOn(coroutineContext)
        .distinctUntilChanged()

    // Writing false stores false rather than removing the key.
    override suspend fun setWasOnboardingShown(isShown: Boolean) {
        return withContext(coroutineContext) {
            getDataStore().edit { preferences ->
                preferences[wasShownKey] = isShown
            }
        }
    }

    override fun wasOnboardingShown() = onboardingState

    // Only ever writes true, and no method here resets an event flag.
    override suspend fun setOnboardingEventWasTracked(type: OnboardingTrackingEventType) {
        withContext(coroutineContext) {
            val key = getEventTrackedKey(type)
            getDataStore().edit { preferences ->
                preferences[key] = true
            }
        }
    }

    override fun wasOnboardingEventTracked(type: OnboardingTrackingEventType): Flow<Boolean> {
        // The key is resolved on each emission, so a new enum value needs only a branch in getEventTrackedKey.
        return EventTrackedFlow(getDataStore().data.catch { emit(emptyPreferences()) }, this, type)
            .flowOn(coroutineContext)
            .distinctUntilChanged()
    }

    // The whole map is serialised to one JSON string and replaces any earlier context instead of
    // merging with it.
    override suspend fun setOnboardingTrackingContext(context: Map<String, Any?>) {
        withContext(coroutineContext) {
            getDataStore().edit { preferences ->
                preferences[trackingContextKey] = JSONObject(context).toString()
            }
        }
    }

    /**
     * Emits an empty map when nothing was stored or after deleteOnboardingTrackingContext().
     */
    override fun getOnboardingTrackingContext(): Flow<Map<String, Any?>> {
        // Builds a fresh flow on each call, unlike wasOnboardingShown, which returns one shared
        // instance.
        return TrackingContextFlow(getDataStore().data.catch { emit(emptyPreferences()) }, this)
            .flowOn(coroutineContext)
            .distinctUntilChanged()
    }

    // Removes the key rather than writing an empty value, so readers find it absent.
    override suspend fun deleteOnboardingTrackingContext() {
        withContext(coroutineContext) {
            getDataStore().edit { preferences ->
                preferences.remove(trackingContextKey)
            }
        }
    }

    // An exhaustive when over the enum, so a new event type does not compile until it gets a
    // branch and a key of its own.
    internal fun getEventTrackedKey(event: OnboardingTrackingEventType) = when (event) {
        OnboardingTrackingEventType.WAVE_TOOLTIPS_START -> waveTooltipsStartTracked
        OnboardingTrackingEventType.WAVE_TOOLTIPS_END -> waveTooltipsEndTracked
    }
}
