package de.dradefen.audiothek.ui.onboarding

import de.dradefen.audiothek.navigation.StartTabRootGraph
import unnamed.AppNavigator
import unnamed.PublisherDestination

/**
 * Where the onboarding leads when it ends: the start tab, the page of a tapped teaser, or a link. Its teasers are the
 * stations page's tiles (the stations' buttons, whose id is the station's), so a teaser leads to its station's page.
 */
internal fun AppNavigator.navigateToStartScreen() = appNavigate(StartTabRootGraph)

internal fun AppNavigator.navigateToHome() = appNavigate(StartTabRootGraph)

internal fun AppNavigator.navigateToTeaser(id: String) = navigate(PublisherDestination(id))

internal fun AppNavigator.navigateToDeepLink(url: String) = navigate(url)
