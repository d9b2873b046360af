package unnamed

/** A publisher named by reference, with its publisher id. */
abstract class PublisherReferenceNetwork {
    abstract val id: String
    abstract val type: String
    abstract val publisherId: String
}
