package de.dradefen.tooltips.data.store

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import unnamed.TooltipsDataStoreDataSource

// One store a process: the component builds a data source per use.
private val Context.dataStore by preferencesDataStore(
    name = "tooltips_data_store",
)

class TooltipsDataStoreDataSourceImpl(
    private val context: Context,
    private val coroutineContext: CoroutineDispatcher
) : TooltipsDataStoreDataSource {
    /**
     * These key strings name persisted entries. Renaming one leaves earlier stored values unread,
     * and the flag reads false again.
     */
    val startScreenRadioShownKey =
        booleanPreferencesKey("key_was_ard_sounds_tooltip_start_screen_radio_shown_preference")
    val radioScreenFavoritesShownKey =
        booleanPreferencesKey("key_was_ard_sounds_tooltip_radio_screen_favorites_shown_preference")
    val radioScreenNotificationsShownKey =
        booleanPreferencesKey("key_was_ard_sounds_tooltip_radio_screen_notifications_shown_preference")
    val radioScreenOtherFunctionalitiesShownKey =
        booleanPreferencesKey("key_was_ard_sounds_tooltip_radio_screen_other_functionalities_shown_preference")
    val onboardingCancelledKey =
        booleanPreferencesKey("key_was_ard_sounds_onboarding_cancelled_preference")

    /**
     * This when has no else branch, so a new TooltipType does not compile until it gets a key
     * here.
     */
    fun getKey(type: TooltipType) = when (type) {
        TooltipType.START_SCREEN_RADIO -> startScreenRadioShownKey
        TooltipType.RADIO_SCREEN_FAVORITES -> radioScreenFavoritesShownKey
        TooltipType.RADIO_SCREEN_NOTIFICATIONS -> radioScreenNotificationsShownKey
        TooltipType.RADIO_SCREEN_OTHER_FUNCTIONALITIES -> radioScreenOtherFunctionalitiesShownKey
    }

    override suspend fun setOnboardingWasCancelled() {
        withContext(coroutineContext) {
            context.dataStore.edit {
                it[onboardingCancelledKey] = true
            }
        }
    }

    /**
     * flowOn runs the reading and mapping on the given dispatcher. Every edit re-emits the whole
     * Preferences, so distinctUntilChanged drops repeats caused by changes to other keys.
     */
    override fun wasOnboardingCancelled(): Flow<Boolean> =
        OnboardingCancelledFlow(
            sourceFlow = context.dataStore.data
                .catch {
                    // A read failure yields empty preferences, so collectors see false instead of
                    // an error. Any other exception still ends the flow.
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                },
            store = this
        ).flowOn(coroutineContext)
            .distinctUntilChanged()

    /**
     * Passing false clears the flag, so the tooltip counts as not shown again.
     */
    override suspend fun setWasTooltipShown(type: TooltipType, state: Boolean) {
        withContext(coroutineContext) {
            context.dataStore.edit {
                it[getKey(type)] = state
            }
        }
    }

    /**
     * Handles IOException and repeated values the same way as wasOnboardingCancelled.
     */
    override fun wasTooltipShown(type: TooltipType): Flow<Boolean> =
        TooltipShownFlow(
            sourceFlow = context.dataStore.data
                .catch {
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                },
            store = this,
            type = type
        ).flowOn(coroutineContext)
            .distinctUntilChanged()
}
