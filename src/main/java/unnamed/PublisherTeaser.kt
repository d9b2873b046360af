package unnamed

/** The teaser of a publisher (a station): it names the publisher it opens. */
data class PublisherTeaser(override val id: String, override val title: String, val publisherId: Publisher3) : Teaser
