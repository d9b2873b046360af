package unnamed

/**
 * The queue's context, the single row (id 1) of queue_context_table.
 */
data class QueueDatabaseItem(
    val id: Int,
    val activeItemIndex: Int,
    val moreOfFirstItemIndex: Int,
    val moreOfTitle: String?,
    val playableContextId: String?,
)
