package de.dradefen.audiothek.functionality.app.update.data

import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource

/** The update check's source: the remote config, whose settings carry the optional and required version codes. */
class AppUpdateRepository(val api: AppUpdateApi)

typealias AppUpdateApi = SoundsFirebaseRemoteConfigDataSource
