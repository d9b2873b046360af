package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import unnamed.CollectionSource
import unnamed.PlayHistoryItem
import unnamed.RemoteStore

/** The play history of [store], kept in the account's "playHistories" collection. */
internal class PlayHistorySyncSource(override val store: RemoteStore) : CollectionSource<PlayHistoryItem, PlayHistoryDto> {
    override val collectionName = "playHistories"
    override val mapper = PlayHistoryDtoMapper
    override val dtoClass = PlayHistoryDto::class.java
}

/** An entry's last play is the document's update time. */
internal object PlayHistoryDtoMapper : DtoMapper<PlayHistoryItem, PlayHistoryDto> {
    override fun toEntity(id: String, dto: PlayHistoryDto) = PlayHistoryItem(dto.playtime, dto.updatedOnMs, dto.completed, id)

    override fun toDto(entity: PlayHistoryItem) = PlayHistoryDto(entity.updatedOnMs, entity.playtime, entity.completed, entity.id)

    override fun getFirebaseId(entity: PlayHistoryItem) = entity.id
}
