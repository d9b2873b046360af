/*
 * Persists two pieces of tracking state, a campaign attribution and an AV context, as JSON strings
 * in a Preferences DataStore named piano_data_store, and exposes each as a Flow. Writes run
 * DataStore.edit on the injected dispatcher, and a null argument removes the key instead of
 * storing anything. Reads decode the JSON through lazily built Moshi adapters and convert between
 * DTOs and domain types with the private mapping functions at the end. Both flows read the same
 * store, so each sees every write but drops repeats of an unchanged decoded value.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import com.squareup.moshi.Moshi

import de.dradefen.apps.functionality.tracking.data.piano.store.dto.PianoAvContextDto
import de.dradefen.apps.functionality.tracking.data.piano.store.dto.PianoCampaignDto

import java.io.IOException
import kotlin.time.Instant

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import unnamed.CampaignAttribution
import unnamed.PianoAvContext
import unnamed.PianoDataStore
import unnamed.PreferencesKeys

internal class PianoDataStoreImpl(
    private val context: Context,
    private val scope: CoroutineDispatcher,
) : PianoDataStore {
    /**
     * The delegate builds the DataStore on first access and returns that same instance on later
     * reads through this property.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "piano_data_store")

    /**
     * Moshi and both adapters are created on the first store or read call and then reused.
     */
    private val jsonAdapter by lazy { Moshi.Builder().build() }
    private val campaignAdapter by lazy { jsonAdapter.adapter(PianoCampaignDto::class.java) }
    private val avContextAdapter by lazy { jsonAdapter.adapter(PianoAvContextDto::class.java) }

    /**
     * A null campaign clears the key, matching clearPianoCampaign; the removal or write happens
     * inside one edit transaction, so readers see either the old value or the new JSON.
     */
    override suspend fun storePianoCampaign(campaign: CampaignAttribution?) {
        withContext(scope) {
            context.dataStore.edit { preferences ->
                if (campaign == null) {
                    preferences.remove(PreferencesKeys.campaignKey)
                    // Leaves only the edit lambda, so the JSON write below is skipped and the
                    // transaction commits with just the removal.
                    return@edit
                }

                preferences[PreferencesKeys.campaignKey] = campaignAdapter.toJson(
                    campaign.toDto()
                )
            }
        }
    }

    override suspend fun clearPianoCampaign() {
        withContext(scope) {
            context.dataStore.edit { preferences ->
                preferences.remove(PreferencesKeys.campaignKey)
            }
        }
    }

    /**
     * The store emits on any key change; each emission is decoded again and distinctUntilChanged
     * compares by equals, so a write to the AV context alone does not re-emit an equal campaign.
     */
    override fun getPianoCampaign(): Flow<CampaignAttribution?> = context.dataStore.data
        // An unreadable store is treated as empty
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            val jsonString = preferences[PreferencesKeys.campaignKey]
            // A missing key gives null, as does a null result from fromJson; exceptions thrown
            // while decoding occur downstream of catch, so they are not turned into null and reach
            // the collector.
            jsonString?.let { string ->
                campaignAdapter.fromJson(string)?.toCampaignAttribution()
            }
        }
        .distinctUntilChanged()
        .flowOn(scope)

    /**
     * Same contract as storePianoCampaign, applied to the AV context key: null removes it,
     * anything else is stored as JSON.
     */
    override suspend fun storePianoAvContext(avContext: PianoAvContext?) {
        withContext(scope) {
            context.dataStore.edit { preferences ->
                if (avContext == null) {
                    preferences.remove(PreferencesKeys.avContextKey)
                    return@edit
                }

                preferences[PreferencesKeys.avContextKey] = avContextAdapter.toJson(
                    avContext.toDto()
                )
            }
        }
    }

    /**
     * Mirrors getPianoCampaign for the AV context key, including the IOException fallback and the
     * suppression of equal consecutive values.
     */
    override fun getPianoAvContext(): Flow<PianoAvContext?> = context.dataStore.data
        // An unreadable store is treated as empty
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences ->
            val jsonString = preferences[PreferencesKeys.avContextKey]
            jsonString?.let { string ->
                avContextAdapter.fromJson(string)?.toAvContext()
            }
        }
        .distinctUntilChanged()
        .flowOn(scope)
}

/**
 * The four fields are copied one to one in both directions, so a field added to PianoAvContext
 * must also go into the DTO and both mapping functions.
 */
private fun PianoAvContext.toDto() = PianoAvContextDto(
    pageId = pageId,
    widgetId = widgetId,
    teaserId = teaserId,
    launchReason = launchReason,
)

private fun PianoAvContextDto.toAvContext() = PianoAvContext(
    pageId = pageId,
    widgetId = widgetId,
    teaserId = teaserId,
    launchReason = launchReason,
)

/**
 * Stored epoch milliseconds become an Instant again, and the other fields are passed by position,
 * so their order must match the CampaignAttribution constructor.
 */
private fun PianoCampaignDto.toCampaignAttribution() = CampaignAttribution(
    Instant.fromEpochMilliseconds(lastUpdateTimestampEpochMilliseconds),
    srcMedium,
    srcCampaign,
    srcTarget,
    srcAdg,
    srcAd,
    srcTerm,
)

/**
 * lastUpdateTime is stored as epoch milliseconds, so any precision finer than a millisecond is
 * lost when the value is read back.
 */
private fun CampaignAttribution.toDto() = PianoCampaignDto(
    lastUpdateTimestampEpochMilliseconds = lastUpdateTime.toEpochMilliseconds(),
    srcMedium = srcMedium,
    srcCampaign = srcCampaign,
    srcTarget = srcTarget,
    srcAdg = srcExtra,
    srcAd = srcAd,
    srcTerm = srcTerm,
)
