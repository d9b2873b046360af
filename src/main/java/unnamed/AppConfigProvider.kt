package unnamed

import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType

/** The app's build configuration (the licences view model reads it as AppConfig; that name is the remote settings). */
class AppBuildConfig(@JvmField val buildInfo: BuildInfo)

/** What this build of the app is, and the store it is built for (this build: Google Play). */
class BuildInfo(@JvmField val clientType: ClientType, @JvmField val appStoreTarget: AppStoreTarget = AppStoreTarget.GOOGLE_PLAY)

/** Hands out the app's configuration. */
class AppConfigProvider(@JvmField val config: Any)
