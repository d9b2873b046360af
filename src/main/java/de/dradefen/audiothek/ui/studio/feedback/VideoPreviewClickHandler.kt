package de.dradefen.audiothek.ui.studio.feedback

import androidx.media3.ui.compose.state.PlayPauseButtonState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Every invocation calls the button state's onClick (the library's play/pause handling of its player, which R8 had
 * inlined as handlePlayPause on the state's player, always passing true).
 */
internal class VideoPreviewClickHandler(state: PlayPauseButtonState) :
    FunctionReferenceImpl(0, state, PlayPauseButtonState::class.java, "onClick", "onClick()V", 0),
    Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as PlayPauseButtonState).onClick()
        return Unit
    }
}
