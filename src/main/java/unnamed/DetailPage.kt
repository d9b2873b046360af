package unnamed

/**
 * An editorial collection's page (the playout's collectionPage): its id, title, sections (the collection's episodes),
 * tracking data, the web address it is shared by and its description, as the page copy of the page screen
 * (TypefaceBuilder.withChildren) names it, with these six fields.
 */
data class DetailPage(
    val pageId: String,
    override val title: String,
    override val widgets: List<Section>,
    val tracking: Map<String, Any>,
    val shareUrl: String,
    val description: String?,
) : Page
