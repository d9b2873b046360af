package unnamed

/** A topic on the notification settings screen, [enabled] unless its notifications were turned off. */
data class RadioItem(val id: String, val title: String, val enabled: Boolean)
