/*
 * Moves legacy saved playback positions into the play history, and does so at most once per
 * successful run, guarded by a preference flag. invoke switches to the injected dispatcher,
 * returns early if the flag is already set, runs migratePlayHistory, and sets the flag only after
 * that succeeds. Failures are logged and swallowed.
 */
package de.dradefen.audiothek.feature.myardmigration

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import unnamed.AppLoggers
import unnamed.AudioDao
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.LegacyDataReader
import unnamed.PlayHistoryDao
import unnamed.PlayHistoryItem
import unnamed.PreferencesRepository
import unnamed.error
import de.dradefen.audiothek.datalegacy.player.PlayerProgressListItem

internal class MigrateMyArdDataUseCase(
    @JvmField val context: Context,
    @JvmField val stores: PreferencesRepository,
    @JvmField val database: AudioDao,
    @JvmField val playHistoryDao: PlayHistoryDao,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Unit = withContext(dispatcher) {
        if (stores.myArdDataMigratedFlow.first()) {
            return@withContext
        }

        try {
            migratePlayHistory()
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so a cancellation caught here is not logged
            // as a failure.
            currentCoroutineContext().ensureActive()
            AppLoggers.common.error(e, "MigrateMyArdDataUseCase failed")
            // Leaving before setMyArdDataMigrated keeps the flag unset, so the next invocation
            // tries the whole migration again.
            return@withContext
        }

        try {
            stores.setMyArdDataMigrated()
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            AppLoggers.common.error(e, "MigrateMyArdDataUseCase failed")
        }
    }

    suspend fun migratePlayHistory() {
        val progress = LegacyDataReader(context, PlayerProgressListItem::class.java)
            .read()

        val idDurationMap = progress.getItems()
            .filter { it.pos > 0 }
            .associate {
                // Milliseconds become whole seconds and are truncated, for example 90500 ms
                // becomes 90.
                it.id to it.pos.milliseconds.toLong(DurationUnit.SECONDS)
            }

        val audios = database.observeAudios().first()

        // Every stored audio gets a history item, and audios without a legacy position get 0L.
        audios.forEach {
            val playHistoryItem = PlayHistoryItem(
                idDurationMap[it.id] ?: 0L,
                it.playbackDate,
                false,
                it.id,
            )
            playHistoryDao.insertItem(playHistoryItem)
        }
    }
}
