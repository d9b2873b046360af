package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageData
import unnamed.PageLoaded
import unnamed.PageState

/**
 * Forwards only loaded pages; any other state emits nothing. A loaded page that is not PageData
 * throws ClassCastException.
 */
internal object ChatApiFlowCollector {
    suspend fun collect (
        collector: FlowCollector<String>,
        state: PageState
        ) {

        if (state is PageLoaded) {

            // The page id is the only value passed downstream.
            collector.emit((state.page as PageData).pageId)

        }

    }
}
