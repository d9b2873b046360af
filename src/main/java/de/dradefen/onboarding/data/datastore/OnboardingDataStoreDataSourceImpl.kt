/*
 * Persists onboarding state in a Preferences DataStore file named "onboarding": whether onboarding
 * was shown, whether each wave tooltip tracking event was sent, and a tracking context saved as a
 * JSON string. Each setter switches to the IO dispatcher and edits the store. Each reader takes
 * the store's data flow, replaces an IOException with a preferences snapshot holding a fallback
 * value, rethrows any other exception, and maps out a single key.
 */
package de.dradefen.onboarding.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppLoggers
import unnamed.log
import java.io.IOException

class OnboardingDataStoreDataSourceImpl(private val context: Context) {

    /**
     * DataStore runs each edit as a transactional read-modify-write, so concurrent setters are
     * applied one after another rather than overwriting each other.
     */
    suspend fun setWasOnboardingShown(wasOnboardingShown: Boolean) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit { preferences ->
                preferences[wasShownKey] = wasOnboardingShown
            }
        }
    }

    suspend fun setOnboardingEventWasTracked(type: OnboardingTrackingEventType) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit { preferences ->
                preferences[type.getEventTrackedKey()] = true
            }
        }
    }

    fun wasOnboardingEventTracked(type: OnboardingTrackingEventType): Flow<Boolean?> {
        return context.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    AppLoggers.log("Error when reading was onboarding end tracked preference: $exception")
                    // A read failure yields false for this event's key instead of ending the flow.
                    // A key that was never written still maps to null.
                    emit(preferencesOf(type.getEventTrackedKey() to false))
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[type.getEventTrackedKey()]
            }
    }

    suspend fun setOnboardingTrackingContext(trackingData: Map<String, Any>) {
        withContext(Dispatchers.IO) {
            // The map is serialized with org.json and replaces any earlier context completely.
            context.dataStore.edit { preferences ->
                preferences[trackingContextKey] = JSONObject(trackingData).toString()
            }
        }
    }

    suspend fun deleteOnboardingTrackingContext() {
        // After removal, getOnboardingTrackingContext emits null for this key.
        withContext(Dispatchers.IO) {
            context.dataStore.edit { preferences ->
                preferences.remove(trackingContextKey)
            }
        }
    }

    fun getOnboardingTrackingContext(): Flow<String?> {
        return context.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    AppLoggers.log("Error when reading onboarding tracking context preference: $exception")
                    // The fallback here is an empty string, unlike the null that an absent key
                    // produces.
                    emit(preferencesOf(trackingContextKey to ""))
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[trackingContextKey]
            }
    }

    /**
     * This delegate lazily creates the store for the name "onboarding" on first access through a
     * context.
     */
    private val Context.dataStore by preferencesDataStore(name = "onboarding")

    private val wasShownKey = booleanPreferencesKey("was_shown")

    private val waveStartTrackedKey = booleanPreferencesKey("wave_start_tracked")

    private val waveEndTrackedKey = booleanPreferencesKey("wave_end_tracked")

    private val trackingContextKey = stringPreferencesKey("tracking_context")

    // Declared after the data store delegate and keys, which it needs when initialized
    val wasOnboardingShown: Flow<Boolean?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                AppLoggers.log("Error when reading was onboarding shown preference: $exception")
                // On an IOException, the flow emits false so collectors still receive a value.
                emit(preferencesOf(wasShownKey to false))
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[wasShownKey]
        }

    /**
     * Each event type gets its own boolean key. Because this when is used as an expression, it
     * must cover every enum entry.
     */
    private fun OnboardingTrackingEventType.getEventTrackedKey() =
        when (this) {
            OnboardingTrackingEventType.WAVE_TOOLTIPS_START -> waveStartTrackedKey
            OnboardingTrackingEventType.WAVE_TOOLTIPS_END -> waveEndTrackedKey
        }
}
