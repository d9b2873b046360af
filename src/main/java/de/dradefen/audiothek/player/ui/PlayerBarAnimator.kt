/*
 * Contract for tinting the player bar, optionally darkened by a progress, and for asking whether
 * the player is expanded.
 */
package de.dradefen.audiothek.player.ui

import androidx.annotation.ColorInt

interface PlayerBarAnimator {
    fun interpolatePlayerBarColor(@ColorInt color: Int = 0, progress: Float)
    fun setPlayerBarColor(@ColorInt color: Int, darkenProgress: Float = 0f)
    fun isPlayerExpanded(): Boolean
}
