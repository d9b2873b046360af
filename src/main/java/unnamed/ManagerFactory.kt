package unnamed

/** Builds the Firestore sync managers on demand through the service factory. */
class ManagerFactory(@JvmField val factory: ServiceFactory2)
