package de.dradefen.apps.functionality.tracking.data.piano.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import de.dradefen.apps.functionality.tracking.data.piano.store.dto.PianoAvContextDto
import de.dradefen.apps.functionality.tracking.data.piano.store.dto.PianoCampaignDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import unnamed.CampaignAttribution
import unnamed.PianoAvContext
import unnamed.PreferencesKeys
import unnamed.StringEncoder
import java.io.IOException

/**
 * Persists the Piano AV context and campaign attribution as encoded strings in one Preferences
 * DataStore and exposes both as flows.
 */
class PianoDataStoreImpl(
    private val context: Context,
) {
    /**
     * All reads and writes in this class go through the file with this name.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "piano_data_store")

    private val avContextAdapter = lazy<StringEncoder> { TODO() }
    private val campaignAdapter = lazy<StringEncoder> { TODO() }

    suspend fun storePianoAvContext(avContext: PianoAvContext) {
        withContext(Dispatchers.IO) {
            // edit applies the block as one atomic read-modify-write, so if encoding throws, the
            // stored value stays unchanged.
            context.dataStore.edit { preferences ->
                preferences[PreferencesKeys.avContextKey] =
                    avContextAdapter.value.encode(
                        PianoAvContextDto(
                            pageId = avContext.pageId,
                            widgetId = avContext.widgetId,
                            teaserId = avContext.teaserId,
                            launchReason = avContext.launchReason,
                        )
                    )
            }
        }
    }

    suspend fun storePianoCampaign(campaign: CampaignAttribution) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit { preferences ->
                preferences[PreferencesKeys.campaignKey] =
                    campaignAdapter.value.encode(
                        PianoCampaignDto(
                            lastUpdateTimestampEpochMilliseconds = campaign.lastUpdateTime.toEpochMilliseconds(),
                            srcMedium = campaign.srcMedium,
                            srcCampaign = campaign.srcCampaign,
                            srcTarget = campaign.srcTarget,
                            srcAdg = campaign.srcAd,
                            srcAd = campaign.srcTerm,
                            srcTerm = campaign.srcContent,
                        )
                    )
            }
        }
    }

    suspend fun clearPianoCampaign() {
        withContext(Dispatchers.IO) {
            // Removing an absent key leaves the preferences unchanged.
            context.dataStore.edit { preferences -> preferences.remove(PreferencesKeys.campaignKey) }
        }
    }

    /**
     * Each collection emits for the current snapshot and again after every later change.
     */
    fun getPianoAvContext(): Flow<PianoAvContext> {
        return PianoAvContextFlow(
            flow = this.context.dataStore.data.catch { e ->
                // read errors fall back to empty preferences, anything else is rethrown
                if (e !is IOException) throw e
                // After this fallback emission the flow completes, so later writes are not seen by
                // this collector.
                emit(emptyPreferences())
            }
        )
    }

    fun getPianoCampaign(): Flow<CampaignAttribution> {
        return PianoCampaignFlow(
            flow = this.context.dataStore.data.catch { e ->
                // read errors fall back to empty preferences, anything else is rethrown
                if (e !is IOException) throw e
                emit(emptyPreferences())
            }
        )
    }
}
