package unnamed

/** A source of pages: [fetch] loads the page that starts at [offset]; the caller moves the offset on. */
interface PaginationSource<T> {
    var offset: Int

    suspend fun fetch(): T
}
