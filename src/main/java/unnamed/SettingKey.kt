package unnamed

/**
 * Key of one stored sorting setting (a show or collection id), as the user sorting settings data
 * source writes it into its JSON map and reads it back.
 */
data class SettingKey(val raw: String)
