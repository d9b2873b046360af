/*
 * Names the three outcomes of one toggle. MaxCapacity means that adding was refused.
 */
package de.dradefen.audiothek.interactions.livestream

enum class FavoriteResult {
    Added,
    Removed,
    MaxCapacity,
}
