package de.dradefen.audiothek.ui.onboarding

import de.dradefen.audiothek.navigation.StartTabRootGraph
import unnamed.AppNavigator
import unnamed.ShowRoute

/** Where the onboarding leads when it ends: the start tab, the show of a tapped teaser, or a link. */
internal fun AppNavigator.navigateToStartScreen() = appNavigate(StartTabRootGraph)

internal fun AppNavigator.navigateToHome() = appNavigate(StartTabRootGraph)

internal fun AppNavigator.navigateToTeaser(id: String) = navigate(ShowRoute(id))

internal fun AppNavigator.navigateToDeepLink(url: String) = navigate(url)
