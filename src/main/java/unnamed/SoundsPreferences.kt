package unnamed

import kotlin.time.Instant

/** The app's one-time migration flags and auto-download date, as the preferences store writes them. */
interface SoundsPreferences {
    suspend fun setDownloadsMigrated()

    suspend fun setLastAutoDownloadDate(instant: Instant)

    suspend fun setMyArdDataMigrated()

    suspend fun setPublisherPushChannelsMigrated()

    suspend fun setRadiofusionDasdingShortcutsMigrated()

    suspend fun setRadiofusionSchlagerweltFavoritesMigrated()

    suspend fun setRadiofusionSchlagerweltShortcutsMigrated()

    suspend fun updateLoginPromotionShownVersion(value: String)
}
