package unnamed

/** Builds the Firestore sync stores on demand through the service factory. */
class SyncStoreFactory(@JvmField val factory: ServiceFactory2)
