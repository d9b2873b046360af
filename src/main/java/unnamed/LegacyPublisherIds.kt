package unnamed

/**
 * The publishers that the Schlagerwelt publisher replaces ([legacyIds]) and the streams of theirs
 * that have a replacement stream ([replacementIds]), read by the Schlagerwelt favourites
 * migration. The tree holds no entries for these tables, so they are empty and the migration finds
 * nothing to merge.
 */
object LegacyPublisherIds {
    val legacyIds: Set<String> = emptySet()
    val replacementIds: Map<String, String> = emptyMap()
}
