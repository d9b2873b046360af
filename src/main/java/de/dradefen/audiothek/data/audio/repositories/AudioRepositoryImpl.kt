package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasource
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

class AudioRepositoryImpl(
    private val database: AudioLocalDatasource,
    private val networkDataSource: NetworkDataSource,
    val appConfig: AppConfig,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val connectivityRepository: ConnectivityRepository
) : AudioRepository {

    /**
     * Thrown when the lookup yields null, so retryWhen can treat "no audio found" the same way as
     * being offline.
     */
    class InvalidGetAudioResultException : IllegalStateException()

    /**
     * Retry strategy:
     *  retries up to three times when offline or when no audio was found,
     *  waiting 2^RETRY_COUNT seconds and then until there is network again.
     *  If all retries fail, the error goes to the caller.
     */
    fun getAudioWithRetry(audioId: String): Flow<Audio> =
        flow {
            emit(getAudioDBFirst(audioId) ?: throw InvalidGetAudioResultException())
        }.retryWhen { cause, attempt ->
            return@retryWhen if (attempt < 3 /* retries */
            ) {
                if (cause is NetworkException.Offline || cause is InvalidGetAudioResultException) {
                    // Attempt counts from 0, so the waits are 1, 2 and 4 seconds before the three
                    // retries.
                    val waitTime = 2f.pow(attempt.toFloat()).toInt().seconds
                    delay(waitTime)
                    // After the delay, this suspends until connectivityState emits true. A retry
                    // never starts while the device is offline.
                    connectivityRepository.connectivityState.first { it }
                    true
                } else {
                    // Any other error ends the flow at once and goes to the collector.
                    false
                }
            } else {
                // After the third retry, the last cause is thrown to the collector.
                false
            }
        }

    /**
     * Updates the stored download size of an audio.
     */
    suspend fun updateDownloadSize(audioId: String, downloadSize: Int) {
        // Database access runs on the injected dispatcher (IO by default), so callers may be on
        // any thread.
        withContext(dispatcher) {
            database.updateDownloadSize(audioId, downloadSize)
        }
    }

    /**
     * Maps the given audios to entities and saves them.
     */
    suspend fun upsert(audio: Array<Audio>) {
        withContext(dispatcher) {
            // The mapped list becomes an array so it can be spread into the vararg upsert.
            val entities = AudioMapper.toAudioEntities(audio.toList(), appConfig).toTypedArray()
            database.upsert(*entities)
        }
    }
}
