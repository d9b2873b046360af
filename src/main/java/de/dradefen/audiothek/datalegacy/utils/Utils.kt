/*
 * Adapts listener-based observables and state holders into cold flows using callbackFlow. Each
 * collection registers its own listener, pushes callbacks into the flow's channel and unregisters
 * it in awaitClose when collection stops. The observable and loading variants emit the current
 * state first, while the state-holder variant emits only later changes.
 */
package de.dradefen.audiothek.datalegacy.utils

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import de.dradefen.audiothek.data.base.StateHolder
import unnamed.ChangeListener
import unnamed.LoadingEvent
import unnamed.LoadingListener
import unnamed.LoadingObservable
import unnamed.Observable

internal fun asFlow(observable: Observable): Flow<Observable> = callbackFlow {
	val listener = ChangeListener { trySend(it) }
	observable.addListener(listener)
	// emit the current instance right away, later changes come through the listener
	send(observable)
	awaitClose { observable.removeListener(listener) }
}

internal fun <T: LoadingObservable, SE> T.asLoadingEventFlow(mapper: (LoadingEvent<T>) -> SE): Flow<SE> {
	val thisObservable = this
	return callbackFlow {
		val listener = LoadingListener(mapper, this)

		addListener(listener)
		// Replays the current state through the mapper, so collectors need not wait for a change.
		listener.onChanged(thisObservable)

		awaitClose { removeListener(listener) }
	}
}

internal fun StateHolder.stateAsFlow(): Flow<Int> = callbackFlow {
	// trySend never suspends; a value is dropped if the channel buffer is full.
	val listener: (Int) -> Unit = { trySend(it) }

	addListener(listener)

	awaitClose { removeListener(listener) }
}
