package dev.chrisbanes.haze

/**
 * Three position strategy options named Local, Screen and Auto, carrying no data.
 */
internal enum class HazePositionStrategy {
  Local,
  Screen,
  Auto,
}
