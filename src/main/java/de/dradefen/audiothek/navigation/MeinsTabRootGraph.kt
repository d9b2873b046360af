package de.dradefen.audiothek.navigation

import kotlinx.serialization.Serializable

/** Root of the My area tab. */
@Serializable
data object MeinsTabRootGraph
