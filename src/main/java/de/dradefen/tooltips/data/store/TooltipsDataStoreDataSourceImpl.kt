package de.dradefen.tooltips.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.preferencesDataStore
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class TooltipsDataStoreDataSourceImpl(
    private val context: Context
) : TooltipsDataStoreDataSource {

    /**
     * DataStore allows only one active instance per file name in a process, so this class must be
     * created only once.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "tooltips")

    private val onboardingCancelledKey = booleanPreferencesKey("onboarding_cancelled")

    // One boolean preference per tooltip type
    private fun getKey(tooltipType: TooltipType): Preferences.Key<Boolean> =
        booleanPreferencesKey("tooltip_shown_${tooltipType.name}")

    override fun wasTooltipShown(tooltipType: TooltipType): Flow<Boolean> {
        return context
            .dataStore
            .data
            .catch { exception ->
                when (exception) {
                    is IOException -> {
                        logger.debug("Error when reading was tooltip $tooltipType shown preference: $exception")
                        // A read failure counts as "not shown". The flow then completes after this
                        // value instead of emitting later updates.
                        emit(preferencesOf(getKey(tooltipType) to false))
                    }

                    else -> throw exception
                }
            }
            .map { preferences ->
                preferences[getKey(tooltipType)] ?: false
            }
    }

    /**
     * edit runs as one atomic read-modify-write, so concurrent calls for different types do not
     * overwrite each other.
     */
    override suspend fun setWasTooltipShown(tooltipType: TooltipType, wasShown: Boolean) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit { preferences ->
                preferences[getKey(tooltipType)] = wasShown
            }
        }
    }

    override fun wasOnboardingCancelled(): Flow<Boolean> {
        return context
            .dataStore
            .data
            .catch { exception ->
                when (exception) {
                    is IOException -> {
                        logger.debug("Error when reading was onboarding cancelled preference: $exception")
                        emit(preferencesOf(onboardingCancelledKey to false))
                    }

                    else -> throw exception
                }
            }
            .map { preferences ->
                preferences[onboardingCancelledKey] ?: false
            }
    }

    /**
     * Only ever writes true, so this flag cannot be reset here.
     */
    override suspend fun setOnboardingWasCancelled() {
        withContext(Dispatchers.IO) {
            context.dataStore.edit { preferences ->
                preferences[onboardingCancelledKey] = true
            }
        }
    }
}
