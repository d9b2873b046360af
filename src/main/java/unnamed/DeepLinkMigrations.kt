package unnamed

/**
 * Deep links of discontinued waves and the links that replace them, read by the install referrer
 * mapper while the Dasding migration is enabled. The tree holds no entries for this table, so it
 * is empty and every link stays as it is.
 */
object DeepLinkMigrations {
    val map: Map<String, String> = emptyMap()
}
