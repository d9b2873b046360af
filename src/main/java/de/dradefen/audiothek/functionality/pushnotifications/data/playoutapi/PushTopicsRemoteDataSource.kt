package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi

import kotlinx.coroutines.flow.Flow
import unnamed.PageState

/** The push topics that the playout API offers, each with its push channels. */
interface PushTopicsRemoteDataSource {
    /** Loading first, then the topics as [PublisherStreamGroup]s or the error of the call. */
    fun getPushTopics(): Flow<PageState>
}
