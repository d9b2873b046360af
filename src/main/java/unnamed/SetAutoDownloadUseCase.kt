package unnamed

/** Turns the automatic download of new episodes of a show on or off, in the device's groupings. */
class SetAutoDownloadUseCase(@JvmField val repository: GroupingsProvider) {
    operator fun invoke(showId: String, enabled: Boolean) = repository.dataSource.setAutoDownloadEnabled(showId, enabled)
}
