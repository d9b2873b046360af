package de.landerex.android.databasecompatibility

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.toAudioModels
import de.dradefen.audiothek.datalegacy.model.toDomain
import kotlinx.coroutines.flow.first
import unnamed.AudioDao
import unnamed.AudioMapper
import unnamed.AudioModelDataSource
import unnamed.createFlow
import unnamed.fromAudioReferenceDtos
import unnamed.readAudioReferences
import unnamed.toAudioReferenceDtos

/**
 * Data source for AudioModel rows; domain and DTO conversion goes through the given AudioMapper in
 * both directions.
 */
class RoomAudioModelDataSourceImpl(val database: AudioDao, val mapper: AudioMapper) : AudioModelDataSource {
    override suspend fun insertAudioModels(list: List<AudioModel>) {
        // The list is spread into the vararg insert, so all models go to the DAO in one call.
        database.insert(*list.toDomain().toAudioReferenceDtos(mapper).toTypedArray())
    }

    override suspend fun loadFromDb(list: List<String>): List<AudioModel> {
        // first() reads one snapshot of all "audio_table" rows. Filtering by id then happens in
        // memory, so the result follows row order, not the order of the requested ids, and unknown
        // ids are simply absent.
        val dbFlow = createFlow(database.roomDatabase, true, arrayOf("audio_table"), ::readAudioReferences).first()
        return dbFlow.filter { list.contains(it.id) }.fromAudioReferenceDtos(mapper).toAudioModels()
    }
}
