/*
 * Callbacks for player sheet expansion, reaching the top, and scrolling to start.
 */
package de.dradefen.audiothek.player.queue

interface PlayerSheetStateCallback {
    fun onSheetExpanded(isExpanded: Boolean)
    fun onSheetAtTop(isAtTop: Boolean)
    fun scrollToStart()
}
