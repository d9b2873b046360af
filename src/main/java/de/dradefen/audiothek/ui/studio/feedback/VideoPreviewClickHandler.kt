package de.dradefen.audiothek.ui.studio.feedback

import androidx.media3.ui.compose.state.a
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.TimeSearchKt

/**
 * Every invocation calls handlePlayPause on the receiver's field, always passing true.
 */
internal class VideoPreviewClickHandler(state: a) :
    FunctionReferenceImpl(0, state, a::class.java, "onClick", "onClick()V", 0),
    Function0<Unit> {
    override fun invoke() {
        TimeSearchKt.handlePlayPause((receiver as a).a, true)
    }
}
