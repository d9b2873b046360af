package unnamed

/** One paged search over the GraphQL backend (items or program sets): [fetch] loads the page at [offset]. */
interface SearchGateway {
    var offset: Int

    suspend fun fetch(): Any?
}
