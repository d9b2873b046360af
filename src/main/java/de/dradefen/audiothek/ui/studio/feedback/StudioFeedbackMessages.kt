package de.dradefen.audiothek.ui.studio.feedback

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import java.io.File
import de.dradefen.audiothek.ui.studio.feedback.components.RecordingBottomSheet
import unnamed.CancelRecordingEvent
import unnamed.DeleteRecordingEvent
import unnamed.InlinePlayerStateKt
import unnamed.RecordingBusyChangedEvent
import unnamed.SendRecordingEvent
import unnamed.StopRecordingEvent
import unnamed.ChatMessageList
import unnamed.ImageSelectedEvent
import unnamed.MarkMessagesAsReadEvent
import unnamed.MediaSelected
import unnamed.MicrophonePermissionDeniedEvent
import unnamed.RadioChatSuccessState
import unnamed.RecordingState
import unnamed.SendTextEvent
import unnamed.StartRecordingEvent
import unnamed.StudioFeedbackGreeting
import unnamed.StudioFeedbackUiEvent
import unnamed.TextChangedEvent
import unnamed.VideoSelectedEvent

/**
 * The loaded chat (a Kotlin translation of StudioFeedbackMessagesKt.java, which stays out: Java cannot call Compose's
 * value-class members, such as padding in Dp, nor write the inline Box and Column layouts): the greeting while there
 * are no messages, else the message list (with the offline banner while not connected), the input bar under it, the
 * voice recorder's sheet while recording and the picked media's sheet. The pickers and the microphone's permission
 * request are set up on every pass, so the stored values keep their order.
 */
@Composable
fun StudioFeedbackMessages(
    state: RadioChatSuccessState,
    onEvent: (StudioFeedbackUiEvent) -> Unit,
    onSecondaryEvent: (StudioFeedbackUiEvent) -> Unit,
    contentPadding: PaddingValues,
    snackbarController: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    val messages = state.messages as List<unnamed.ChatMessage>
    // The picked image (EventTranslator 25) and video (26) go to the view model as files of the app's cache.
    val onPickResult: (File) -> Unit = remember(onEvent) { { file -> onEvent(ImageSelectedEvent(file)) } }
    val onAltPickResult: (File) -> Unit = remember(onEvent) { { file -> onEvent(VideoSelectedEvent(file)) } }
    // Both holders start null: each holds the file that its pick is copied into.
    val pendingPick = rememberSaveable { mutableStateOf<File?>(null) }
    val pendingAltPick = rememberSaveable { mutableStateOf<File?>(null) }
    val context = LocalContext.current
    val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        pickedFile(context, uri, pendingPick.value)?.let(onPickResult)
    }
    val altPickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        pickedFile(context, uri, pendingAltPick.value)?.let(onAltPickResult)
    }
    // A picture taken with the camera is written straight into its file.
    val pendingCapture = rememberSaveable { mutableStateOf<File?>(null) }
    val captureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        pendingCapture.value?.takeIf { taken }?.let(onPickResult)
    }
    val pickerActions = MediaPickerActions(
        launchPick = {
            pendingPick.value = cacheFile(context, "jpg")
            pickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        },
        launchAltPick = {
            pendingAltPick.value = cacheFile(context, "mp4")
            altPickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
        },
        launchCapture = {
            val file = cacheFile(context, "jpg")
            pendingCapture.value = file
            captureLauncher.launch(Uri.fromFile(file))
        },
    )
    val listState = rememberLazyListState()
    // The microphone's permission (EventTranslator 27): granted starts the recording, refused is reported.
    val audioLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onSecondaryEvent(if (granted) StartRecordingEvent else MicrophonePermissionDeniedEvent)
    }
    LaunchedEffect(messages.size) { scrollToLastReadMessage(state, listState, snackbarController) }
    LaunchedEffect(snackbarController, listState) { collectListScroll(listState, snackbarController) }
    // Keyed on onEvent (Encoder.g with EventTranslator 28): the messages are marked read when the chat closes.
    DisposableEffect(onEvent) { onDispose { onEvent(MarkMessagesAsReadEvent) } }
    val layoutDirection = LocalLayoutDirection.current
    Box(modifier) {
        Column(
            Modifier.fillMaxSize()
                .padding(bottom = contentPadding.calculateBottomPadding())
                .padding(start = contentPadding.calculateStartPadding(layoutDirection), end = contentPadding.calculateEndPadding(layoutDirection))
                .padding(bottom = 8.dp),
        ) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // An empty list shows only the greeting. The offline banner appears only over a non-empty list, and
                // only while not connected.
                if (messages.isEmpty()) {
                    StudioFeedbackGreeting.showGreeting(state.radioName, Modifier.align(Alignment.Center), currentComposer, 0)
                } else {
                    val listModifier = Modifier.fillMaxWidth().nestedScroll(snackbarController.nestedScrollConnection)
                    val listPadding = PaddingValues(
                        start = contentPadding.calculateStartPadding(layoutDirection),
                        top = contentPadding.calculateTopPadding(),
                        end = contentPadding.calculateEndPadding(layoutDirection),
                    )
                    ChatMessageList.GroupedList(
                        messages, InlinePlayerStateKt.rememberInlinePlayerState(currentComposer), state.lastReadMessageId, listState, state.channelBranding, state.radioName,
                        listPadding, onEvent, listModifier, currentComposer, 0,
                    )
                    if (!state.isConnected) {
                        OfflineBanner(Modifier.align(Alignment.TopCenter).padding(horizontal = 16.dp))
                    }
                }
            }
            MessageInputBar(
                state.input,
                onInputChange = { onEvent(TextChangedEvent(it)) },
                // The send captures the state: it sends the field's text as it stands.
                onSend = { onEvent(SendTextEvent(state.input)) },
                onPick = pickerActions.launchPick,
                onRecord = { audioLauncher.launch(Manifest.permission.RECORD_AUDIO) },
                onAltPick = pickerActions.launchAltPick,
                onCapture = pickerActions.launchCapture,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
            )
        }
        if (state.recordingState !is RecordingState.Idle) {
            // The recorder's sheet (AudioInputSheetKt, which stood nowhere, is the first commit's RecordingBottomSheet).
            RecordingBottomSheet(
                rememberModalBottomSheetState(skipPartiallyExpanded = true), state.recordingState, state.isConsentChecked,
                onPrimaryAction = { onSecondaryEvent(StopRecordingEvent) },
                onSecondaryAction = { audioLauncher.launch(Manifest.permission.RECORD_AUDIO) },
                onDismissRequest = { onSecondaryEvent(CancelRecordingEvent) },
                onLegalAcceptedChange = { onSecondaryEvent(RecordingBusyChangedEvent(it)) },
                onTertiaryAction = { onSecondaryEvent(SendRecordingEvent) },
                colors = state.channelBranding,
                onClose = { onSecondaryEvent(DeleteRecordingEvent) },
            )
        }
        // Checked after the input bar and the recorder, so an open media sheet and the recorder's can both show.
        if (state.mediaConsent is MediaSelected) {
            MediaConsentSheet(state.mediaConsent as MediaSelected, onEvent)
        }
    }
}

/** The three launches of the media pickers: the gallery's image, its video, and the camera's picture. */
class MediaPickerActions(val launchPick: () -> Unit, val launchAltPick: () -> Unit, val launchCapture: () -> Unit)

private fun cacheFile(context: Context, extension: String) =
    File(context.cacheDir, "studio_feedback_${System.currentTimeMillis()}.$extension")

/** Copies the picked [uri] into [target]; null when nothing was picked. */
private fun pickedFile(context: Context, uri: Uri?, target: File?): File? {
    if (uri == null || target == null) return null
    context.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return null
    return target
}
