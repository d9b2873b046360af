package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao_Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The id of the livestream the user chose for the publisher (null while none is chosen), again after every change. */
fun PublisherUserPreferencesLocalDataSource.getPreferredLivestream(publisherId: String): Flow<String?> =
    (database as PublisherUserPreferencesDao_Impl).observeAll()
        .map { preferences -> preferences.firstOrNull { it.entityId == publisherId }?.streamId }
        .distinctUntilChanged()
        .flowOn(dispatcher)
