package de.dradefen.audiothek.datalegacy.model

import de.dradefen.audiothek.datalegacy.layer.programSet.ShowType

/** A program set (show) as the legacy layer loads it from the backend: its id, texts, image, size, last update, category, channel and publication service. */
class ProgramSet {
    var id: String = ""
    var title: String? = null
    var synopsis: String = ""
    var sharingUrl: String? = null
    var imageLink: String? = null
    var numberOfElements: Int = 0
    var lastUpdate: String? = null
    var category: EditorialCategory? = null
    var channel: String? = null
    var publicationService: PublicationService? = null
    var trackingData: Map<String, Any> = emptyMap()
    var showType: ShowType? = null
    /** The episodes loaded with it, if any. */
    var items: List<AudioModel>? = null
}
