package unnamed

/**
 * A grouping (a followed show) as the app reads it from the grouping table. The table holds no badge (its columns are
 * id, updatedOn, createdOn), so a stored grouping has none.
 */
data class Grouping(val id: String, val badge: String?)

fun GroupingEntity.toDomainModel(): Grouping = Grouping(id, null)
