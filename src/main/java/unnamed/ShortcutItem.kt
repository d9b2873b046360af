package unnamed

/**
 * A home-screen shortcut to one of the My area's lists, handed to AppNavigator.addShortcut, or one that the onboarding
 * asks for (CreateShortcut navigates to it).
 */
data class ShortcutItem(val id: String, val label: String, val icon: IconResource, val deeplink: String)

/** The onboarding's name of the shortcut (CreateShortcut; the first commit's My area calls it so too). */
typealias Shortcut = ShortcutItem

/** A shortcut's icon: a drawable resource. */
data class IconResource(val resId: Int)
