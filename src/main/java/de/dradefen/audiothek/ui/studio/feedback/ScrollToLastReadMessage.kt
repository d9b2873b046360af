/*
 * Moves the chat list to the top unless the last message is the read one. Then it sets the app bar
 * offset from whether the list can scroll further.
 */
package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarScrollBehavior
import unnamed.RadioChatSuccessState

suspend fun scrollToLastReadMessage(
    uiState: RadioChatSuccessState,
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    val lastReadMessageIndex = (uiState.messages as List<unnamed.ChatMessage>).indexOfFirst {
        if (uiState.lastReadMessageId == null) return@indexOfFirst false
        it.id == uiState.lastReadMessageId
    }
    val lastMessageIndex = uiState.messages.size - 1

    // A null or unknown last-read id gives -1 and scrolls to the top. An empty list makes both
    // indices -1, so nothing scrolls.
    if (lastReadMessageIndex != lastMessageIndex) {
        // Scroll back to the first item
        listState.scrollToItem(0)
    }

    scrollBehavior.state.contentOffset =
        if (listState.canScrollForward) -Float.MAX_VALUE else 0f
}
