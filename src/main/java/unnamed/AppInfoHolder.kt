package unnamed

import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType

/** The build info of this app: the audio app for phones, from Google Play. */
class AppInfoHolder {
    @JvmField val appInfo = AppBuildInfo(ClientType.AS_MOBILE, AppStoreTarget.GOOGLE_PLAY)
}
