package unnamed

import kotlinx.serialization.Serializable

/**
 * One of the full-screen routes of SoundsAppContent (AppContentComposables.SupportedTypes), on which the bottom bar
 * shows no tabs. It stood nowhere and nothing navigates to it: only its class (and so its serializer, through which
 * a destination's route is told) is read.
 */
@Serializable
data object LegalRoute
