package de.dradefen.audiothek.datalegacy.model

/** The publication service (the broadcaster's station) a program set belongs to, as the legacy layer keeps it. */
class PublicationService {
    var id: String = ""
    var title: String? = null
    var imageLink: String? = null
    var genre: String? = null
}
