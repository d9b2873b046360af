/*
 * Enumerates four invalidation reasons: content, dirty fields, pre-draw and visual effect.
 */
package dev.chrisbanes.haze

internal enum class HazeInvalidationReason {
  Content,
  DirtyFields,
  PreDraw,
  VisualEffect,
}
