/*
 * Converts both intervals of the pair, then hands them as forward and backward to
 * applySeekIntervals inside runOnArdPlayerIfPresent.
 */
package de.dradefen.audiothek.functionality.player.data

internal suspend fun PlayerImpl.applySeekIntervalPair(
  seekIntervals: SeekIntervalPair,
) {
  val forwardInterval = seekIntervals.forwardInterval.toSeekInterval()
  val backwardInterval = seekIntervals.backwardInterval.toSeekInterval()
  runOnArdPlayerIfPresent {
    applySeekIntervals(
      forward =  forwardInterval,
      backward = backwardInterval,
      player = this,
    )
  }
}
