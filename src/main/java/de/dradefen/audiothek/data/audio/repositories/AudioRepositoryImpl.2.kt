package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.model.MappedAudioFlow
import de.dradefen.audiothek.domain.models.AudioType as DomainAudioType
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasource
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import de.dradefen.audiothek.framework.network.model.AudioType
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.l
import unnamed.ApiSuccess
import unnamed.AppConfig
import unnamed.Audio
import unnamed.AudioEntity
import unnamed.AudioKey
import unnamed.BlockFlow
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.NetworkAudio
import unnamed.TableQuery
import unnamed.distinctFlow
import unnamed.flowOnContext
import unnamed.observeTables
import unnamed.runInContext
import unnamed.toAudio

class AudioRepositoryImpl(
    val database: AudioLocalDatasource,
    val networkDataSource: AudioRemoteDataSource,
    val appConfig: AppConfig,
    val dispatcher: CoroutineContextProvider,
    val connectivityRepository: ConnectivityStateProviderImpl,
) : AudioRepository {

    init {
        // Observes the audio table and maps its rows on the given dispatchers
        val audiosFlow = flowOnContext(
            distinctFlow(
                observeTables(database.audioDao.roomDatabase, true, arrayOf("audio_table"), TableQuery(18))
            ),
            database.ioContext
        )
        flowOnContext(MappedAudioFlow(audiosFlow, appConfig), dispatcher)
    }

    suspend fun getAudioWithRetry(id: String): Any? {
        val audioFlow = BlockFlow {
            // A missing row emits null rather than being skipped.
            val entity = e.o(database.observeAudio(id)) as AudioEntity?
            emit(entity?.let { toAudio(it, appConfig) })
        }
        // The predicate checks only connectivity and ignores both of its arguments.
        return e.m(l(audioFlow) { _, _ -> connectivityRepository.isConnected() })
    }

    // Takes stored audios first and requests only the missing ones from the network
    suspend fun getAudiosDBFirst(keys: List<AudioKey>): List<Audio> {
        val ids = keys.map { it.id }
        val localAudios = ids.mapNotNull { id ->
            val entity = e.o(database.observeAudio(id)) as AudioEntity?
            entity?.let { Pair(id, toAudio(it, appConfig)) }
        }.toMap()
        // A missing id repeated in keys is requested more than once.
        val missingIds = ids.filter { !localAudios.containsKey(it) }.map { it }
        // This call is made even when nothing is missing, with an empty list.
        val result = networkDataSource.getAudios(missingIds)
        val remoteAudios = if (result is ApiSuccess) {
            (result.value as Iterable<NetworkAudio>).map { remote ->
                val type = when (remote.type) {
                    AudioType.Episode -> DomainAudioType.Episode
                    AudioType.EventStream -> DomainAudioType.EventStream
                    AudioType.Extra -> DomainAudioType.Extra
                    AudioType.Section -> DomainAudioType.Section
                }
                // Literal zeros and false fill every field not read from the remote audio.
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
            // On a failed response the missing audios are dropped without an error, leaving only
            // the stored ones.
            emptyMap()
        }
        val audios = localAudios + remoteAudios
        // The result follows the order of keys and skips ids found nowhere; duplicate keys give
        // duplicate audios. Example: keys a, b, c with a stored and only c returned yield [a, c].
        return ids.mapNotNull { audios[it] }
    }

    suspend fun updateDownloadSize(id: String) {
        runInContext(dispatcher) {
            database.updateDownloadSize(id)
        }
    }

    suspend fun upsert(data: Array<Audio>) {
        runInContext(dispatcher) {
            // Rows are upserted one at a time in array order, and an empty array writes nothing.
            data.forEach {
                database.upsert(it)
            }
        }
    }
}
