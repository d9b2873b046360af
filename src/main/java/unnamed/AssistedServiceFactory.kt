package unnamed

/** Creates assisted objects through the service factory it is given. */
class AssistedServiceFactory(@JvmField val factory: ServiceFactory2)
