package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import unnamed.CollectionSource
import unnamed.PublisherUserPreferencesEntity
import unnamed.RemoteStore

/** The publisher preferences (favourites and their order) of [store], kept in the account's "publishers" collection. */
internal class PublisherSyncSource(override val store: RemoteStore) : CollectionSource<PublisherUserPreferencesEntity, PublisherDto> {
    override val collectionName = "publishers"
    override val mapper = PublisherDtoMapper
    override val dtoClass = PublisherDto::class.java
}

/** A preference's place in the list is the document's order. */
internal object PublisherDtoMapper : DtoMapper<PublisherUserPreferencesEntity, PublisherDto> {
    override fun toEntity(id: String, dto: PublisherDto) =
        PublisherUserPreferencesEntity(dto.updatedOnMs, id, dto.streamId, dto.order, dto.isPublisherLiked)

    override fun toDto(entity: PublisherUserPreferencesEntity) =
        PublisherDto(entity.updatedOn, entity.entityId, entity.streamId, entity.sortOrder, entity.isPublisherLiked)

    override fun getFirebaseId(entity: PublisherUserPreferencesEntity): String = entity.entityId
}
