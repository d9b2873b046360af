package unnamed

import de.dradefen.audiothek.functionality.app.update.data.AppUpdateRepository

/** The app update check as the main view model takes it: [checker] reads the required and optional versions. */
class AppUpdateComponent(@JvmField val checker: AppUpdateRepository)
