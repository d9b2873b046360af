package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao_Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.PublisherUserPreferencesEntity

/** The publisher's stored preferences row (null while none), again after every change. */
fun PublisherUserPreferencesLocalDataSource.observePublisher(publisherId: String): Flow<PublisherUserPreferencesEntity?> =
    (database as PublisherUserPreferencesDao_Impl).observeAll()
        .map { preferences -> preferences.firstOrNull { it.entityId == publisherId } }
