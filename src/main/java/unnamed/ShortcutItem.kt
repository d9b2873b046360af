package unnamed

/** A home-screen shortcut to one of the My area's lists, handed to AppNavigator.addShortcut. */
data class ShortcutItem(val id: String, val label: String, val icon: IconResource, val deeplink: String)

/** A shortcut's icon: a drawable resource. */
data class IconResource(val resId: Int)
