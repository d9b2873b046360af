package unnamed

import kotlin.time.Instant

/** An item id with the time it is sorted by (an episode with its publish date). */
data class SortKeyRecord<T>(val id: T, val key: Instant)
