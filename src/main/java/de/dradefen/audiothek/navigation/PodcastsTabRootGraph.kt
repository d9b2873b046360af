package de.dradefen.audiothek.navigation

import kotlinx.serialization.Serializable

/** Root of the Podcasts tab. */
@Serializable
data object PodcastsTabRootGraph
