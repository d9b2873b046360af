/*
 * Exposes favorite teasers as a flow and fetches single permanent livestreams by id.
 */
package de.dradefen.audiothek.domain.repositories

import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl
import kotlinx.coroutines.flow.Flow
import unnamed.AssetSourceImpl
import unnamed.PermanentLivestream

interface PermanentLivestreamRepository {

    fun getFavoriteTeasers(): Flow<*>

    suspend fun getPermanentLivestreamFromNetwork(id: String): PermanentLivestream? {
        // The receiver must be a PermanentLivestreamRepositoryImpl; the result is null when the
        // batch call returns null or an empty list.
        return (this as PermanentLivestreamRepositoryImpl)
            .getPermanentLivestreamsFromNetwork(listOf(AssetSourceImpl(id)))?.firstOrNull()
    }
}
