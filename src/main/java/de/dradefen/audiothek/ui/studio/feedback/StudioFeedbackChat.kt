package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.studio.feedback.ui.R
import unnamed.SendTextEvent
import unnamed.StudioFeedbackUiEvent
import unnamed.StudioFeedbackUiState
import unnamed.TextChatMessage

/**
 * Stands in for the chat's content (the scaffold's main content and sheet, which stand nowhere): the station's name over
 * the chat's text messages, the user's own at the end side, the station's at the start; the text field sends its text
 * with the keyboard's send action.
 */
@Composable
fun StudioFeedbackChat(state: StudioFeedbackUiState, onEvent: (StudioFeedbackUiEvent) -> Unit) {
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.programId?.let { Text(it) }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.messages.filterIsInstance<TextChatMessage>(), key = { it.id }) { message ->
                Text(message.text, Modifier.fillMaxWidth().wrapContentWidth(if (message.isOwnMessage) Alignment.End else Alignment.Start))
            }
        }
        TextField(
            text, { text = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.studio_feedback_text_message_hint)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onEvent(SendTextEvent(text)); text = "" }),
        )
    }
}
