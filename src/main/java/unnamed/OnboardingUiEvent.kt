package unnamed

/** What the onboarding's pages report to its view model (not sealed: the stations page's OnFavouriteDetectedStations is Java). */
interface OnboardingUiEvent

/** The onboarding is closed without a choice. */
object Dismiss : OnboardingUiEvent

/** The user skips the rest of the onboarding. */
object Skip : OnboardingUiEvent

/** The last page's start button: on to the start screen. */
object Start : OnboardingUiEvent

/** A page's continue button at the end: on to the start page. */
object Continue : OnboardingUiEvent

/** A teaser shown on a page is tapped. */
data class TeaserClicked(val target: Any?) : OnboardingUiEvent

/** A deep link page's link is followed. */
data class DeepLinkClicked(val url: String) : OnboardingUiEvent

/** A page asks for a home-screen shortcut (nothing in the tree sends it). */
data class ShortcutRequested(val shortcut: Shortcut) : OnboardingUiEvent

