package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.icons.R as IconsR
import de.dradefen.audiothek.studio.feedback.ui.R
import de.dradefen.apps.ui.compound.common.R as CommonR
import unnamed.DiscardMediaEvent
import unnamed.EmptyStateContent
import unnamed.LoadingIndicator
import unnamed.MediaSelected
import unnamed.RadioChatSuccessState
import unnamed.RadioError
import unnamed.RefreshEvent
import unnamed.RetryButton
import unnamed.SendMediaEvent
import unnamed.StudioFeedbackState
import unnamed.StudioFeedbackUiEvent
import unnamed.StudioFeedbackUiState
import unnamed.TopBarBackEvent
import unnamed.topBar

// The chat's pieces that stand nowhere in the tree, written from their callers (StudioFeedbackContent's top bar and
// content, StudioFeedbackMessages' input bar, banner and sheets, GroupedList's item content).

/** The station's name whatever the state. */
private val StudioFeedbackUiState.radioName: String?
    get() = when (this) {
        is RadioChatSuccessState -> radioName
        is RadioError -> radioName
        is StudioFeedbackState -> radioName
        else -> null
    }

/** The chat's top bar (FeedbackSheetLambda): the back button and the station's name. */
@Composable
fun StudioFeedbackTopBar(
    state: StudioFeedbackUiState,
    backgroundColor: Long,
    contentPadding: PaddingValues,
    onEvent: (StudioFeedbackUiEvent) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) = topBar(contentPadding, { onEvent(TopBarBackEvent) }, Modifier.background(Color(backgroundColor.toULong())), scrollBehavior, state.radioName)

/**
 * The chat's main content (FeedbackContentLambda) in the scaffold's [padding]: the loaded chat, the failed load's
 * message with its retry, or the load under way.
 */
@Composable
fun StudioFeedbackBody(
    state: StudioFeedbackUiState,
    onEvent: (StudioFeedbackUiEvent) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    backgroundColor: Long,
    padding: PaddingValues,
) {
    val modifier = Modifier.fillMaxSize().background(Color(backgroundColor.toULong()))
    when (state) {
        // The recorder's events go the same way as the others: the view model takes them all.
        is RadioChatSuccessState -> StudioFeedbackMessages(state, onEvent, onEvent, padding, scrollBehavior, modifier)
        is RadioError -> EmptyStateContent(IconsR.drawable.im_sounds_error_generic, stringResource(CommonR.string.network_error), modifier.padding(padding)) {
            RetryButton { onEvent(RefreshEvent) }
        }
        else -> LoadingIndicator(modifier.padding(padding))
    }
}

/** The greeting's text under its headline (the empty state's slot). */
fun greetingText(text: String): @Composable ColumnScope.() -> Unit = { Text(text, textAlign = TextAlign.Center) }

/**
 * The input bar (MessageInputBar): the media buttons (gallery image, video, camera picture, voice message) over the
 * text field, which sends with the keyboard's send action or its send button.
 */
@Composable
fun MessageInputBar(
    text: String,
    onInputChange: (String) -> Unit,
    onSend: () -> Unit,
    onPick: () -> Unit,
    onRecord: () -> Unit,
    onAltPick: () -> Unit,
    onCapture: () -> Unit,
    modifier: Modifier,
) = Column(modifier) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TextButton(onPick) { Text(stringResource(R.string.studio_feedback_media_gallery_button)) }
        TextButton(onAltPick) { Text(stringResource(R.string.studio_feedback_media_video_button)) }
        TextButton(onCapture) { Text(stringResource(R.string.studio_feedback_media_picture_button)) }
        TextButton(onRecord) { Text(stringResource(R.string.studio_feedback_media_audio_button)) }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextField(
            text, onInputChange, Modifier.weight(1f),
            placeholder = { Text(stringResource(R.string.studio_feedback_text_message_hint)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onSend() }),
        )
        TextButton(onSend) { Text(stringResource(R.string.studio_feedback_audio_recording_send_button)) }
    }
}

/** The banner over the list while not connected. */
@Composable
fun OfflineBanner(modifier: Modifier) = Surface(modifier, tonalElevation = 2.dp) {
    Text(stringResource(R.string.studio_feedback_no_internet_notification_text), Modifier.padding(8.dp))
}

/** The picked image's or video's sheet (ComposeLambda4 kind 21): the legal note, send and discard. */
@Composable
fun MediaConsentSheet(selected: MediaSelected, onEvent: (StudioFeedbackUiEvent) -> Unit) =
    ModalBottomSheet({ onEvent(DiscardMediaEvent) }) {
        Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.studio_feedback_media_legal))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton({ onEvent(DiscardMediaEvent) }) { Text(stringResource(R.string.studio_feedback_audio_recording_cancel_button)) }
                Button({ onEvent(SendMediaEvent) }) { Text(stringResource(R.string.studio_feedback_audio_recording_send_button)) }
            }
        }
    }
