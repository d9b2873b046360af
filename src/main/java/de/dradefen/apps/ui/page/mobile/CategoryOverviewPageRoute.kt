package de.dradefen.apps.ui.page.mobile

import kotlinx.serialization.Serializable

/** The route of the category overview page (the Podcasts tab's root). */
@Serializable
data object CategoryOverviewPageRoute
