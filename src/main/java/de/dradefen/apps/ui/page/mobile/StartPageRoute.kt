package de.dradefen.apps.ui.page.mobile

import kotlinx.serialization.Serializable

/** The route of the start page, the Home tab's root (its serial name is the one the app's serializers give). */
@Serializable
data object StartPageRoute
