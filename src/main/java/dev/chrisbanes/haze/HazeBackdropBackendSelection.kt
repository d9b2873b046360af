package dev.chrisbanes.haze

/**
 * Records the backdrop backend choice, including the two ways fallback can end.
 */
internal enum class HazeBackdropBackendSelection {
  /** The final backend decision has not been made yet. */
  Undecided,

  /** The effect is using the native backend. */
  Native,

  /** The fallback backend is not available. */
  FallbackUnavailable,

  /** The fallback backend was selected but failed. */
  FallbackFailed,
}
