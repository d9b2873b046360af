package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import unnamed.CollectionSource
import unnamed.GroupingEntity
import unnamed.RemoteStore

/** The followed shows (groupings) of [store], kept in the account's "groupings" collection. */
class GroupingsSyncSource(override val store: RemoteStore) : CollectionSource<GroupingEntity, GroupingsDto> {
    override val collectionName = "groupings"
    override val mapper = GroupingsDtoMapper
    override val dtoClass = GroupingsDto::class.java
}

/** A grouping's sync time is the document's update time, its last seen time the creation time. */
object GroupingsDtoMapper : DtoMapper<GroupingEntity, GroupingsDto> {
    override fun toEntity(id: String, dto: GroupingsDto) = GroupingEntity(dto.updatedOnMs, dto.createdOnMs, id)

    override fun toDto(entity: GroupingEntity) = GroupingsDto(entity.syncedAt, entity.lastSeen, entity.id)

    override fun getFirebaseId(entity: GroupingEntity) = entity.id
}
