package de.dradefen.audiothek.ui.notificationsettings.topic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.MenuHolder
import unnamed.NotificationTopicSettingsUiEvent
import unnamed.TopicTitleHolder

/**
 * The topic's body (ItemContentLambda 8, which stands nowhere), in the box of NotificationSettingsBodies
 * (ComposeContentLambda5 14): once the topic has come, its list (NotificationTopicSettingsScreenKt.NotificationTopicList).
 */
@Composable
fun NotificationTopicSettingsBody(
    state: TopicTitleHolder,
    onEvent: (NotificationTopicSettingsUiEvent) -> Unit,
    listState: LazyListState,
    padding: PaddingValues,
) {
    if (state is MenuHolder) {
        NotificationTopicSettingsScreenKt.NotificationTopicList(padding, state, listState, onEvent, Modifier.fillMaxSize(), currentComposer, 0)
    }
}

