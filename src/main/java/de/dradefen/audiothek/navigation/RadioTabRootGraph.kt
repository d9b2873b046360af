package de.dradefen.audiothek.navigation

import kotlinx.serialization.Serializable

/** Root of the Radio tab. */
@Serializable
data object RadioTabRootGraph
