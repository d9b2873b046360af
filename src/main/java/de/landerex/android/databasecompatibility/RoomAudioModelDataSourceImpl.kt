package de.landerex.android.databasecompatibility

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.toAudioModels
import de.dradefen.audiothek.datalegacy.model.toDomain
import de.dradefen.audiothek.data.audio.repositories.AudioMapper
import kotlinx.coroutines.flow.first
import unnamed.AppDispatchers as AppConfig
import unnamed.AudioDao
import unnamed.AudioModelDataSource

/**
 * Data source for AudioModel rows; domain and DTO conversion goes through AudioMapper, with the given app config, in
 * both directions.
 */
class RoomAudioModelDataSourceImpl(val database: AudioDao, val mapper: AppConfig) : AudioModelDataSource {
    override suspend fun insertAudioModels(list: List<AudioModel>) {
        // The list is spread into the vararg insert, so all models go to the DAO in one call.
        database.upsert(*AudioMapper.toAudioEntities(list.toDomain(), mapper).toTypedArray())
    }

    override suspend fun loadFromDb(list: List<String>): List<AudioModel> {
        // first() reads one snapshot of all "audio_table" rows. Filtering by id then happens in
        // memory, so the result follows row order, not the order of the requested ids, and unknown
        // ids are simply absent.
        val dbFlow = database.observeAudios().first()
        return dbFlow.filter { list.contains(it.id) }.map { AudioMapper.toAudio(it, mapper) }.toAudioModels()
    }
}
