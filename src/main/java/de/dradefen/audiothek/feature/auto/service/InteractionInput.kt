package de.dradefen.audiothek.feature.auto.service

import unnamed.AudioItem
import unnamed.QueueItem
import unnamed.SeekIntervalPair

/** What the car's player actions are built from: the seek intervals, the playing item and the bookmarked episodes. */
internal class InteractionInput(
    val seekIntervals: SeekIntervalPair,
    val mediaItem: QueueItem?,
    val bookmarkedIds: Set<AudioItem?>?,
)
