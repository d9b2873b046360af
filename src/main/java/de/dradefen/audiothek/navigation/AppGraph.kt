package de.dradefen.audiothek.navigation

import kotlinx.serialization.Serializable

/** The app's navigation graph: the route of the navigation host, holding the five tab roots. */
@Serializable
data object AppGraph
