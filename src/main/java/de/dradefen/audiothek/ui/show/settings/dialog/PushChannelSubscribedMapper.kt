/*
 * Maps a page state that holds push channel ids to a loaded Boolean, and passes a loading state
 * through unchanged.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import unnamed.PushChannelId
import unnamed.PageLoading
import unnamed.PageLoaded
import unnamed.PageState

// Reports whether the show's push channel is among the subscribed channels.
internal class PushChannelSubscribedMapper {
    operator fun invoke(remoteId: String, state: PageState): PageState {

        if (state is PageLoading) {
            return state
        }
        val loaded = state as? PageLoaded

        // Any other state counts as an empty list, so it yields PageLoaded(false).
        val channelIds = loaded?.data as List<*>? ?: emptyList<Any>()

        val channelId = PushChannelId(remoteId)
        val contains = channelIds.contains(channelId)

        return PageLoaded(contains)
    }
}
