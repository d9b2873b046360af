package de.dradefen.audiothek.ui.notificationsettings.topic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import unnamed.MenuHolder
import unnamed.NotificationTopicSettingsUiEvent
import unnamed.PushChannelToggled
import unnamed.TopicTitleHolder

/**
 * The content under the top bar (ComposeContentLambda5 14; its body, ItemContentLambda 8, stands nowhere): once the
 * topic has come, its list (NotificationTopicSettingsScreenKt.NotificationTopicList).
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

/**
 * The topic list's items (SwitchedLambda 7): the topic's description, then each channel with its switch, which reports
 * the channel switched on or off. The push permission button and the empty state (PushTopicComposable, out of the
 * build) are left out.
 */
class TopicListItems(private val topics: MenuHolder, private val onEvent: (NotificationTopicSettingsUiEvent) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        builder.item { ListItem(headlineContent = { Text(stringResource(topics.topic.description)) }) }
        builder.items(topics.topic.items, key = { it.id }) { channel ->
            ListItem(
                headlineContent = { Text(channel.title ?: channel.channelName) },
                modifier = Modifier.toggleable(channel.isSubscribed, role = Role.Switch) { onEvent(PushChannelToggled(channel.id, it)) },
                trailingContent = { Switch(channel.isSubscribed, null) },
            )
        }
    }
}
