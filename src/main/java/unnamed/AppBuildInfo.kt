package unnamed

import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType

/** What the running build is: which client, for which store. */
class AppBuildInfo(@JvmField val clientType: ClientType, @JvmField val platform: AppStoreTarget)
