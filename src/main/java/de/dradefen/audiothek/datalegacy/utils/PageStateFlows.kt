package de.dradefen.audiothek.datalegacy.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.PageLoaded
import unnamed.PageState

/** The states of [flow] with the data of each loaded state mapped by [mapper]; loading and failure pass unchanged. */
fun mapWith(flow: Flow<PageState>, mapper: (Any?) -> Any?): Flow<PageState> = flow.map { state ->
    if (state is PageLoaded) PageLoaded(mapper(state.data)) else state
}
