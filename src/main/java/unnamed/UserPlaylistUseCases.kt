package unnamed

/** Deletes entries from a playlist; the playlist is then marked changed. */
class DeletePlaylistEntriesUseCase(@JvmField val repository: UserPlaylistRepositoryImpl) {
    operator fun invoke(playlistId: String, ids: List<AudioKey>) =
        repository.localDataSource.deleteItems(playlistId, ArrayList(ids.map { it.id }))
}

/** Stores the order of a playlist's entries. */
class SavePlaylistOrderUseCase(@JvmField val repository: UserPlaylistRepositoryImpl) {
    operator fun invoke(playlistId: String, order: List<AudioKey>) =
        repository.localDataSource.reorder(playlistId, ArrayList(order.map { it.id }))
}

class UpdatePlaylistUseCase(@JvmField val repository: UserPlaylistRepositoryImpl)

class ObserveUserPlaylistUseCase(@JvmField val repository: UserPlaylistRepositoryImpl)
