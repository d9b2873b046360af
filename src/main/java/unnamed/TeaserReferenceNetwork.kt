package unnamed

/** A teaser named by id and type only, to be loaded on its own. */
abstract class TeaserReferenceNetwork {
    abstract val id: String
    abstract val type: String
}
