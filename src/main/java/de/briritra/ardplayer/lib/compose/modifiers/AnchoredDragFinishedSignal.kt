package de.briritra.ardplayer.lib.compose.modifiers

import kotlinx.coroutines.CancellationException

/** Ends a restartable drag block quietly: a run cancelled by a newer one, or a block that finished. */
internal class AnchoredDragFinishedSignal : CancellationException("Anchored drag finished")
