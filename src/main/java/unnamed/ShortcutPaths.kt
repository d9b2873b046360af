package unnamed

/**
 * Paths of the pages of discontinued waves that pinned shortcuts open, each mapped to the path of
 * the publisher page that succeeds it (the last segment of which is the path of that publisher's
 * teaser), read by the Dasding and Schlagerwelt shortcut migrations. The tree holds no entries for
 * this table, so it is empty and no shortcut is migrated.
 */
object ShortcutPaths {
    val paths: Map<String, String> = emptyMap()
}
