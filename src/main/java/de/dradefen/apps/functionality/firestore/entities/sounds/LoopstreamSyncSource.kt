package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import unnamed.CollectionSource
import unnamed.LoopstreamEntity
import unnamed.RemoteStore

/** The favourite loopstreams of [store], kept in the account's "loopstreams" collection. */
class LoopstreamSyncSource(override val store: RemoteStore) : CollectionSource<LoopstreamEntity, LoopstreamDto> {
    override val collectionName = "loopstreams"
    override val mapper = LoopstreamDtoMapper
    override val dtoClass = LoopstreamDto::class.java
}

/** A favourite's save time is its update time, its place in the list the document's order. */
object LoopstreamDtoMapper : DtoMapper<LoopstreamEntity, LoopstreamDto> {
    override fun toEntity(id: String, dto: LoopstreamDto) = LoopstreamEntity(id, dto.order, dto.updatedOnMs)

    override fun toDto(entity: LoopstreamEntity) = LoopstreamDto(entity.savedAt, entity.id, entity.stationSortOrder)

    override fun getFirebaseId(entity: LoopstreamEntity) = entity.id
}
