/*
 * Bundles the seek intervals and the two playback flags into one PlaybackAndAppearance value.
 */
package de.dradefen.apps.ui.settings.mobile

import unnamed.PlaybackAndAppearance
import unnamed.SeekIntervalPair

/**
 * Private at top level, so only this file can call it.
 */
private fun combinePlaybackAndAppearance(
    seekIntervals: SeekIntervalPair,
    isBackgroundPlayback: Boolean,
    isPictureInPicture: Boolean,
) = PlaybackAndAppearance(
    seekIntervals = seekIntervals,
    isBackgroundPlayback = isBackgroundPlayback,
    isPictureInPicture = isPictureInPicture,
)
