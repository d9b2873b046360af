package dev.chrisbanes.haze

/**
 * Memory trim levels, ordered by [severity].
 *
 * @property severity Numeric severity of this level; higher values mean more memory pressure.
 */
public enum class TrimMemoryLevel(public val severity: Int) {
  /**
   * Severities double per level (10, 20, 40, 80), so severity order matches declaration order.
   */
  UI_HIDDEN(10),

  BACKGROUND(20),

  MODERATE(40),

  COMPLETE(80),
}
