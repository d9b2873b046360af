package unnamed

import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

/** The app's one-time migration flags and auto-download date, as the preferences store writes them. */
interface SoundsPreferences {
    /** Whether the Dasding shortcuts migration has run. */
    val dasdingShortcutsFlow: Flow<Boolean>

    suspend fun setDownloadsMigrated()

    suspend fun setLastAutoDownloadDate(instant: Instant)

    suspend fun setMyArdDataMigrated()

    suspend fun setPublisherPushChannelsMigrated()

    suspend fun setRadiofusionDasdingShortcutsMigrated()

    suspend fun setRadiofusionSchlagerweltFavoritesMigrated()

    suspend fun setRadiofusionSchlagerweltShortcutsMigrated()

    suspend fun updateLoginPromotionShownVersion(value: String)
}
