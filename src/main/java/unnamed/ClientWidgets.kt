package unnamed

/** The row of the livestreams of the user's favourite publishers: the server names it, the repository fills its teasers. */
data class FavoriteLivestreamWidget(val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section

/** The row of the user's favourite loopstreams: the server names it, the repository fills its teasers. */
data class FavoriteLoopstreamWidget(val trackingData: Map<String, Any>, val id: String, override val title: String?, val teasers: List<Teaser>) : Section
