/*
 * Exposes a transition id and accepts an active child id, possibly null.
 */
package de.dradefen.audiothek.organizations

interface PageableContainer {
    val transitionId: String

    fun setActiveChildItemId(itemId: String?)
}
