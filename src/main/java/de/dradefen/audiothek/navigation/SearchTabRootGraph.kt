package de.dradefen.audiothek.navigation

import kotlinx.serialization.Serializable

/** Root of the Search tab. */
@Serializable
data object SearchTabRootGraph
