/*
 * Stores and loads Audio domain objects by combining a local database data source with a remote
 * network source. Database reads arrive as flows that are mapped into domain audios and moved onto
 * the repository dispatcher, which defaults to Dispatchers.IO. Writes such as upserts and download
 * size updates switch to that dispatcher with withContext. Single lookups go through
 * getAudioDBFirst inside a retrying flow that waits longer each time and also waits for
 * connectivity. Batch lookups read stored entities first, ask the network only for the missing
 * ids, and return the results in the caller's key order.
 */
package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.model.DomainListFlow
import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.domain.models.AudioType as DomainAudioType
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl as AudioLocalDatasource
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import de.dradefen.audiothek.framework.network.model.AudioType
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext
import unnamed.PageLoaded
import unnamed.AppDispatchers as AppConfig
import unnamed.AudioEntity
import unnamed.AudioKey
import unnamed.NetworkAudio
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import de.dradefen.audiothek.data.audio.repositories.AudioMapper.toAudio

class AudioRepositoryImpl internal constructor(
    private val database: AudioLocalDatasource,
    private val networkDataSource: AudioRemoteDataSource,
    val appConfig: AppConfig,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val connectivityRepository: ConnectivityStateProviderImpl
) : AudioRepository {

    init {
        // Observes the audio table and maps its rows on the given dispatchers
        val audiosFlow = database.database.observeAudios()
            .distinctUntilChanged()
            .flowOn(database.dispatcher)
        DomainListFlow(audiosFlow, appConfig).flowOn(dispatcher)
    }

    /**
     * Thrown when a lookup finds no audio, so that getAudioWithRetry can treat a missing audio as
     * a retryable case.
     */
    class InvalidGetAudioResultException : IllegalStateException()

    /** The stored audios of the show (program set) [seriesId], again on each change of the audio table. */
    fun observeGroupedContentOf(seriesId: String): Flow<List<Audio>> =
        DomainListFlow(database.database.observeAudios().flowOn(database.dispatcher), appConfig)
            .map { audios -> audios.filter { it.seriesId == seriesId } }
            .flowOn(dispatcher)

    /**
     * Retry strategy:
     *  retries up to three times when offline or when no audio was found,
     *  waiting 2^RETRY_COUNT seconds and then until there is network again.
     *  If all retries fail, the error goes to the caller.
     */
    fun getAudioWithRetry(audioId: String): Flow<Audio> =
        flow {
            // A null result becomes InvalidGetAudioResultException, so retryWhen handles "not
            // found" the same way it handles being offline.
            emit(getAudioDBFirst(audioId) ?: throw InvalidGetAudioResultException())
        }.retryWhen { cause, attempt ->
            return@retryWhen if (attempt < 3 /* retries */
            ) {
                if (cause is NetworkException.Offline || cause is InvalidGetAudioResultException) {
                    // The attempt number starts at 0, so the waits are 1s, 2s and 4s, and the flow
                    // is tried four times in total.
                    val waitTime = 2f.pow(attempt.toFloat()).toInt().seconds
                    delay(waitTime)
                    // After the delay, suspends until connectionState emits true, so the next try
                    // is not made while still offline.
                    connectivityRepository.connectionState.first { it }
                    true
                } else {
                    // Any other failure, including other NetworkException kinds, is passed on at
                    // once without retrying.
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
        withContext(dispatcher) {
            database.updateDownloadSize(audioId, downloadSize)
        }
    }

    /**
     * Maps the given audios to entities and saves them.
     */
    suspend fun upsert(audio: Array<Audio>) {
        withContext(dispatcher) {
            // The mapper takes a list and the datasource takes an array, so the input is converted
            // in both directions here.
            val entities = AudioMapper.toAudioEntities(audio.toList(), appConfig).toTypedArray()
            database.upsert(entities)
        }
    }

    // Takes stored audios first and requests only the missing ones from the network
    suspend fun getAudiosDBFirst(keys: List<AudioKey>): List<Audio> {
        // The ids keep the caller's order and any duplicates, and the final result is built from
        // this list.
        val ids = keys.map { it.id }
        // Reads each id once by taking the first emission of its database flow and skips ids with
        // no stored entity. Duplicate ids collapse into one map entry.
        val localAudios = ids.mapNotNull { id ->
            val entity = database.observeAudio(id).first() as AudioEntity?
            entity?.let { Pair(id, toAudio(it, appConfig)) }
        }.toMap()
        // For example, keys [a, b, c] with only b stored give the missing list [a, c].
        val missingIds = ids.filter { !localAudios.containsKey(it) }.map { it }
        val result = networkDataSource.get(missingIds)
        // Only a PageLoaded result adds remote audios. Every other result leaves the missing ids
        // unresolved.
        val remoteAudios = if (result is PageLoaded) {
            (result.data as Iterable<NetworkAudio>).map { remote ->
                val type = when (remote.type) {
                    AudioType.Episode -> DomainAudioType.Episode
                    AudioType.EventStream -> DomainAudioType.EventStream
                    AudioType.Extra -> DomainAudioType.Extra
                    AudioType.Section -> DomainAudioType.Section
                }
                // The positional arguments that do not come from the remote audio are filled with
                // 0, 0L or false.
                Audio(
                    remote.id,
                    type,
                    remote.title,
                    remote.synopsis,
                    remote.imageUrl,
                    remote.audioUrl,
                    remote.downloadUrl,
                    remote.sharingUrl,
                    remote.showId,
                    remote.duration,
                    remote.publicationDate,
                    0,
                    0L,
                    remote.showTitle,
                    remote.showImageUrl,
                    false,
                    0L,
                    0L,
                    false,
                    remote.trackingData,
                    remote.downloadable,
                    remote.publisher
                )
            }.associateBy { it.id }
        } else {
            emptyMap()
        }
        // If both maps held the same id, the remote entry would win, because the right-hand map
        // overrides.
        val audios = localAudios + remoteAudios
        // Follows the key order and drops ids found in neither source. For example, with b stored,
        // a remote and c absent, keys [a, b, c] return [a, b].
        return ids.mapNotNull { audios[it] }
    }

    /**
     * Takes only the id and passes it to the datasource's one-argument update, on the repository
     * dispatcher.
     */
    suspend fun updateDownloadSize(id: String) {
        withContext(dispatcher) {
            database.updateDownloadSize(id)
        }
    }
}
