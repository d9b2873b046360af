package de.dradefen.audiothek.framework.database.publisher

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.PublisherUserPreferencesEntity

/**
 * Data Access Object (DAO) for the [PublisherUserPreferencesEntity] table.
 *
 * This DAO manages the user's favorite publishers (stations), their display order,
 * and like status.
 *
 * @see PublisherUserPreferencesEntity
 */
@Dao
interface PublisherUserPreferencesDao {

    @Transaction
    suspend fun toggleFavorite(streamId: String, publisherId: String?) {
        // One above the current maximum, so the toggled entry sorts last. For example, a maximum
        // of 3.0 gives 4.0. With nothing stored it is 0.0.
        val fallBackSortPosition = getMaxSortOrder()?.plus(1) ?: 0.0
        val existing = observeFavorite(streamId).firstOrNull()
        // A new entry can only be created when a publisher id is known
        val favorite = existing ?: publisherId?.let {
            PublisherUserPreferencesEntity(
                System.currentTimeMillis(),
                it,
                streamId,
                fallBackSortPosition,
                false,
            )
        } ?: return

        // Every toggle moves the entry to the end and flips the like flag. The row is never
        // deleted, and savedAt stays as first stored. A new entry is built unliked, so it is
        // stored as liked.
        val inverse = PublisherUserPreferencesEntity.copy(
            favorite,
            favorite.streamId,
            fallBackSortPosition,
            !favorite.isPublisherLiked,
            0,
        )
        upsert(inverse)
    }

    @Query(MaxSortOrderPublisherUserPreferences.VALUE)
    fun getMaxSortOrder(): Double?

    @Query(PublisherUserPreferencesByStreamId.VALUE)
    fun observeFavorite(streamId: String): Flow<PublisherUserPreferencesEntity?>

    @Upsert
    fun upsert(vararg entity: PublisherUserPreferencesEntity)

    @Query(AllPublisherUserPreferences.VALUE)
    fun observeAll(): Flow<List<PublisherUserPreferencesEntity>>

    @Query(LikedStreamIds.VALUE)
    fun observeLikedStreamIds(): Flow<List<String>>

    @Query(LikedPublisherIds.VALUE)
    fun observeLikedPublisherIds(): Flow<List<String>>

    @Query(MaxLikedSortOrder.VALUE)
    fun getNextSortOrder(): Double?

    @Query(DeleteAllPublisherUserPreferences.VALUE)
    fun clear()

    @Query(DeletePublisherUserPreferences.VALUE)
    fun delete(publisherId: String)

    @Query(SetPublisherSortOrder.VALUE)
    fun setSortOrder(sortOrder: Double, publisherId: String)

    /** The publishers take the sort order of their place in [publisherIds]: 0.0, 1.0, ... */
    @Transaction
    suspend fun updateSortOrder(publisherIds: List<String>) {
        publisherIds.forEachIndexed { index, publisherId -> setSortOrder(index.toDouble(), publisherId) }
    }
}
