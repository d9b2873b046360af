package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import unnamed.RemoteStore
import unnamed.UserPlaylistEntity
import unnamed.UserPlaylistItemEntity
import unnamed.UserPlaylistSource

/** The user's playlists of [store] with their items, kept in the account's "userPlaylists" collection. */
class UserPlaylistSyncSource(override val store: RemoteStore) : UserPlaylistSource<UserPlaylistEntity> {
    override val mapper = UserPlaylistDtoMapper
    override val itemMapper = UserPlaylistItemDtoMapper
}

/** A playlist from the cloud is stored as it is there: its items are not marked changed. */
object UserPlaylistDtoMapper : DtoMapper<UserPlaylistEntity, UserPlaylistDto> {
    override fun toEntity(id: String, dto: UserPlaylistDto) = UserPlaylistEntity(id, dto.name, dto.updatedOnMs, false)

    override fun toDto(entity: UserPlaylistEntity) = UserPlaylistDto(entity.name, entity.updatedOn, entity.entityId)

    override fun getFirebaseId(entity: UserPlaylistEntity): String = entity.entityId
}

/** An item's document is read with the id of its playlist ([toEntity]'s id); its own id is the document's. */
object UserPlaylistItemDtoMapper : DtoMapper<UserPlaylistItemEntity, UserPlaylistItemDto> {
    override fun toEntity(id: String, dto: UserPlaylistItemDto) = UserPlaylistItemEntity(dto.id, id, dto.order, dto.updatedOnMs)

    override fun toDto(entity: UserPlaylistItemEntity) = UserPlaylistItemDto(entity.updatedOnMs, entity.order, entity.id)

    override fun getFirebaseId(entity: UserPlaylistItemEntity) = entity.id
}
