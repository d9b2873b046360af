package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import unnamed.CollectionSource
import unnamed.RemoteStore
import unnamed.WatchlistEntity

/** The watchlist entries of [store], kept in the account's "watchlists" collection. */
class WatchlistSyncSource(override val store: RemoteStore) : CollectionSource<WatchlistEntity, WatchlistDto> {
    override val collectionName = "watchlists"
    override val mapper = WatchlistDtoMapper
    override val dtoClass = WatchlistDto::class.java
}

/** An entry's time is the document's update time. */
object WatchlistDtoMapper : DtoMapper<WatchlistEntity, WatchlistDto> {
    override fun toEntity(id: String, dto: WatchlistDto) = WatchlistEntity(id, dto.updatedOnMs)

    override fun toDto(entity: WatchlistEntity) = WatchlistDto(entity.updatedOn, entity.entityId)

    override fun getFirebaseId(entity: WatchlistEntity): String = entity.entityId
}
