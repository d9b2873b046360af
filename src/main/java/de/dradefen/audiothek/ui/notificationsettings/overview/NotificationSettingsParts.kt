package de.dradefen.audiothek.ui.notificationsettings.overview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.ListHolder
import unnamed.NotificationSettingsTexts
import unnamed.NotificationTopicRow
import unnamed.NotificationSettingsUiEvent
import unnamed.RadioItem

/**
 * The notification settings' list (ItemContentLambda 7, which stands nowhere), in the box of NotificationSettingsBodies
 * (ComposeContentLambda5 13): once the topics have come, the first commit's description and section header
 * (SettingsContent kinds 13 and 14, as NotificationSettingsTexts) and each topic, on or paused, opening its settings when
 * tapped: each topic is the first commit's row (ContentLambda5 kind 14, as NotificationTopicRow), which reads on only
 * while the app's notifications are on as well ([ListHolder.enabled]) and is enabled only then.
 */
@Composable
fun NotificationSettingsList(state: Any?, onAction: (NotificationSettingsUiEvent) -> Unit, listState: LazyListState, padding: PaddingValues) {
    val topics = (state as? ListHolder)?.items.orEmpty().filterIsInstance<RadioItem>()
    LazyColumn(Modifier.fillMaxSize(), listState, padding) {
        if (topics.isNotEmpty()) {
            item { NotificationSettingsTexts(13).invoke(this, currentComposer, 0) }
            item { NotificationSettingsTexts(14).invoke(this, currentComposer, 0) }
        }
        items(topics, key = { it.id }) { topic -> NotificationTopicRow(state, topic, onAction).invoke(this, currentComposer, 0) }
    }
}
