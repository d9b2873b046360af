package unnamed

/** A page of the onboarding, in the order the onboarding use case lists them. */
interface OnboardingPage

object IntroPage : OnboardingPage

/** The stations to pick from: those detected on the device, then the one the install link names. */
data class WaveListItem(@JvmField val teasers: List<ExternalLink>) : OnboardingPage

/** The account page; [showsLogin] when the login page follows it. */
data class AccountPage(@JvmField val showsLogin: Boolean) : OnboardingPage

object LoginPage : OnboardingPage

/** A page opened from a deep link. */
interface DeepLink : OnboardingPage

/** The shortcut a deep link's station offers. */
data class DeepLinkShortcut(@JvmField val id: String, @JvmField val title: String, @JvmField val brandColor: Int, @JvmField val hasFeedback: Boolean)

/** Station and section of a deep link's path, for tracking. */
data class DeepLinkTracking(@JvmField val station: String, @JvmField val section: String)
