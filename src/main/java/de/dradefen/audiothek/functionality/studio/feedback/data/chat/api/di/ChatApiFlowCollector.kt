package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.RemoteConfigValues

/**
 * Forwards only loaded pages; any other state emits nothing. A loaded page that is not RemoteConfigValues
 * throws ClassCastException.
 */
internal object ChatApiFlowCollector {
    suspend fun collect (
        collector: FlowCollector<String>,
        state: PageState
        ) {

        if (state is PageLoaded) {

            // The chat base URL is the only value passed downstream.
            collector.emit((state.data as RemoteConfigValues).studioFeedbackMessiBaseUrl)

        }

    }
}
