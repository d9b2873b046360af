package de.dradefen.audiothek.navigation

import kotlinx.serialization.Serializable

/** Root of the Home tab (start page). */
@Serializable
data object StartTabRootGraph
