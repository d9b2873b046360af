package unnamed

/** The id of a publisher, as the wave detector and the publisher use cases pass it on. */
@JvmInline
value class PublisherId2(val id: String)
