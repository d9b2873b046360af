package de.dradefen.apps.utils.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformWhile
import unnamed.PageState
import unnamed.TaskResult

/**
 * Emits every event up to and including the first [TaskResult], then completes.
 */
fun Flow<PageState>.completeAfterFirstResult(): Flow<PageState> = transformWhile { event ->
    emit(event)
    // Returning false after emitting stops collection, so the first TaskResult is still passed on
    // before completion.
    event !is TaskResult
}

/**
 * Only passes on [TaskResult] events.
 */
fun Flow<PageState>.filterResult(): Flow<PageState> = transform { event ->
    if (event is TaskResult) {
        // Other events are dropped while upstream keeps being collected.
        emit(event)
    }
}
