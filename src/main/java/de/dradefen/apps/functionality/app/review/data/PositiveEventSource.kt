package de.dradefen.apps.functionality.app.review.data

import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

/** The positive events that the app reports ([channel]), handed out to the review flow in order by [events]. */
class PositiveEventSource(private val dispatcher: CoroutineDispatcher) {
    val channel = Channel<PositiveEvent>(Channel.UNLIMITED)

    fun events(): Flow<PositiveEvent> = channel.receiveAsFlow().flowOn(dispatcher)
}
