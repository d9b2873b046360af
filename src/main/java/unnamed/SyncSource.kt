package unnamed

/** One kind of synced user data ([Local] entities, kept remotely as [Remote] documents) with its local [store]. */
interface SyncSource<Local, Remote> {
    val store: RemoteStore
}
