package de.dradefen.audiothek.functionality.app.review.data

import unnamed.PlaybackStateProvider

/** What the app review of this app reads: the playback state and the durations of episodes. */
class ReviewSettings internal constructor(
    private val playbackStateProvider: PlaybackStateProvider,
    private val episodeDurationProvider: EpisodeDurationProvider,
)
