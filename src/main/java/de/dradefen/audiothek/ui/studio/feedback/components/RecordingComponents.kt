@file:JvmName("RecordingComponents")

package de.dradefen.audiothek.ui.studio.feedback.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import de.dradefen.apps.ui.design.system.icons.R as IconsR
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import de.dradefen.audiothek.studio.feedback.ui.R
import kotlin.time.Duration
import unnamed.ChannelBranding
import unnamed.DesignTokenResolver
import unnamed.InlinePlayerStateKt
import unnamed.PreviewLayout
import unnamed.RecordingState
import unnamed.formatDuration
import unnamed.iconButton

// The studio chat's voice recorder: a Kotlin translation of RecordingComponents.java (which stays in the tree, out of
// the build): Java cannot call Compose's value-class members (Dp, Color) nor write the inline Row and Column. The
// sheet's content (RecordingStateContent) and the preview's bar (RecordingPreviewBar), the lambdas that the Java file
// names RecordingSheetContent and PreviewPlayerContent, are written inline; the colour palette is the chat's branding
// (its colour the accent). The default actions (ServiceFactory kinds 17-23, which stood nowhere) do nothing.

/**
 * A bar with the mode's indicator, the duration and the main button: IDLE starts, RECORDING stops, PREVIEW plays or
 * pauses ([isPlaying] true shows play) and has a dismiss button before its progress.
 */
@Composable
fun RecordButton(
    mode: AudioBarMode, duration: Duration, colors: ChannelBranding, modifier: Modifier,
    onButtonStop: () -> Unit = {}, onButtonStart: () -> Unit = {}, onButtonDismiss: () -> Unit = {},
    previewProgress: Float? = 0f, onButtonPlay: () -> Unit = {}, isPlaying: Boolean = true,
) {
    // The indicators, the duration and the button all follow the palette's accent.
    val accentColor = remember(colors.brandColor) { Color(colors.brandColor) }
    val accent = Color(colors.brandColor)
    Row(
        modifier.clip(RoundedCornerShape(8.dp)).background(color(ArdColorsKeyTokens.SurfaceContainer)).padding(8.dp),
        Arrangement.spacedBy(8.dp), Alignment.CenterVertically,
    ) {
        when (mode) {
            AudioBarMode.IDLE -> AudioIndicator(AudioBarMode.IDLE, accentColor, Modifier.weight(1f), { 0f })
            AudioBarMode.RECORDING -> AudioIndicator(AudioBarMode.RECORDING, accentColor, Modifier.weight(1f), null)
            AudioBarMode.PREVIEW -> {
                iconButton(onButtonDismiss, IconsR.drawable.ic_close, stringResource(R.string.studio_feedback_button_record_dismiss),
                    DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnSurface, currentComposer))
                if (previewProgress != null) AudioIndicator(AudioBarMode.PREVIEW, accentColor, Modifier.weight(1f), { previewProgress })
            }
        }
        Text(formatDuration(duration), color = if (mode == AudioBarMode.RECORDING) accent else color(ArdColorsKeyTokens.OnSurface),
            style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Label01, currentComposer))
        val (icon, action, label) = when (mode) {
            AudioBarMode.IDLE -> Triple(IconsR.drawable.ic_microphone, onButtonStart, R.string.studio_feedback_button_record_start)
            AudioBarMode.RECORDING -> Triple(IconsR.drawable.ic_stop_filled, onButtonStop, R.string.studio_feedback_button_record_stop)
            AudioBarMode.PREVIEW -> if (isPlaying) {
                Triple(IconsR.drawable.ic_play_m_filled, onButtonPlay, R.string.studio_feedback_button_record_play)
            } else {
                Triple(IconsR.drawable.ic_pause, onButtonPlay, R.string.studio_feedback_button_record_pause)
            }
        }
        FilledIconButton(action, colors = IconButtonDefaults.filledIconButtonColors(containerColor = accent, contentColor = Color.White)) {
            Icon(painterResource(icon), stringResource(label))
        }
    }
}

/** RECORDING: the recording dot; any other mode: a progress bar fed by [progress], which it requires. */
@Composable
fun AudioIndicator(mode: AudioBarMode, color: Color, modifier: Modifier, progress: (() -> Float)?) {
    if (mode == AudioBarMode.RECORDING) {
        Spacer(modifier.padding(start = 8.dp).size(12.dp).clip(CircleShape).background(color))
    } else {
        LinearProgressIndicator(requireNotNull(progress), modifier.height(4.dp).clip(RoundedCornerShape(2.dp)), color = color,
            trackColor = color(ArdColorsKeyTokens.OutlineVariant))
    }
}

/**
 * The recorder in a bottom sheet by [uiState]: the start prompt while idle, the running recording, the recorded
 * voice message's preview; nothing in any other state. Dismissing goes to [onDismissRequest], which the prompts'
 * cancel buttons also run; [onSecondaryAction] starts, [onPrimaryAction] stops the recording; in the preview
 * [onTertiaryAction] sends it, [onClose] discards it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordingBottomSheet(
    sheetState: SheetState, uiState: RecordingState, legalAccepted: Boolean, onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit, onDismissRequest: () -> Unit, onLegalAcceptedChange: (Boolean) -> Unit,
    onTertiaryAction: () -> Unit, colors: ChannelBranding, modifier: Modifier = Modifier, onClose: () -> Unit,
) = ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor = color(ArdColorsKeyTokens.Surface),
    scrimColor = color(ArdColorsKeyTokens.Overlay)) {
    when (uiState) {
        RecordingState.Idle -> RecordingContent(Duration.ZERO, colors, stringResource(R.string.studio_feedback_recordStart_headline),
            stringResource(R.string.studio_feedback_recordStart_text), AudioBarMode.IDLE, onDismissRequest, Modifier.fillMaxWidth(),
            onStart = onSecondaryAction)
        is RecordingState.Recording -> RecordingContent(uiState.duration, colors, stringResource(R.string.studio_feedback_recordProgress_headline),
            stringResource(R.string.studio_feedback_recordProgress_text), AudioBarMode.RECORDING, onDismissRequest, Modifier.fillMaxWidth(),
            onStop = onPrimaryAction)
        is RecordingState.Finished -> RecordingPreviewContent(uiState, legalAccepted, colors, onLegalAcceptedChange, onTertiaryAction,
            onDismissRequest, Modifier.fillMaxWidth(), onClose)
        else -> Unit
    }
}

/** The prompt's title, its record button, its description and its cancel button, centred, equally spaced. */
@Composable
fun RecordingContent(
    duration: Duration, colors: ChannelBranding, title: String, description: String, mode: AudioBarMode, onCancel: () -> Unit,
    modifier: Modifier, onStop: () -> Unit = {}, onStart: () -> Unit = {},
) = Column(margins(modifier), horizontalAlignment = Alignment.CenterHorizontally) {
    Text(title, color = color(ArdColorsKeyTokens.OnSurface), style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Heading04, currentComposer))
    Spacer(Modifier.height(16.dp))
    RecordButton(mode, duration, colors, Modifier.fillMaxWidth(), onStop, onStart)
    Spacer(Modifier.height(16.dp))
    Text(description, color = color(ArdColorsKeyTokens.OnSurface), textAlign = TextAlign.Center,
        style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, currentComposer))
    Spacer(Modifier.height(16.dp))
    TextButton(onCancel, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(stringResource(R.string.studio_feedback_audio_recording_cancel_button)) }
}

/**
 * The recorded voice message loaded into an inline player (again for a new [preview]) in the legal-consent layout:
 * its bar plays or pauses it, shows its progress and discards it ([onPreviewAction]).
 */
@Composable
fun RecordingPreviewContent(
    preview: RecordingState.Finished, legalAccepted: Boolean, colors: ChannelBranding, onLegalAcceptedChange: (Boolean) -> Unit,
    onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit, modifier: Modifier, onPreviewAction: () -> Unit,
) {
    val player = InlinePlayerStateKt.rememberInlinePlayerState(currentComposer)
    LaunchedEffect(preview) { loadRecordingPreview(player, preview) }
    Column(margins(modifier), horizontalAlignment = Alignment.CenterHorizontally) {
        val progress = player.progress.collectAsStateWithLifecycle()
        val playPauseState = rememberPlayPauseButtonState(player)
        PreviewLayout.content(stringResource(R.string.studio_feedback_text_record_legal), legalAccepted, onLegalAcceptedChange,
            onPrimaryAction, colors, onSecondaryAction, Modifier.fillMaxWidth()) {
            val toggle = remember(playPauseState) { RecordingPreviewClick(playPauseState) }
            RecordButton(AudioBarMode.PREVIEW, preview.duration, colors, Modifier.fillMaxWidth(), onButtonDismiss = onPreviewAction,
                previewProgress = progress.value, onButtonPlay = toggle, isPlaying = playPauseState.showPlay)
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun color(token: ArdColorsKeyTokens) = Color(DesignTokenResolver.colorValue(token, currentComposer).toULong())

/** The layout grid's side margins and the sheet's bottom padding. */
@Composable
private fun margins(modifier: Modifier) = modifier.padding(
    start = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, currentComposer).dp,
    end = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, currentComposer).dp,
    bottom = 24.dp,
)
