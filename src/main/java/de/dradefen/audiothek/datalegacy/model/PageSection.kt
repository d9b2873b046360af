package de.dradefen.audiothek.datalegacy.model

/** A section of a legacy page (e.g. a category's or a detail page's recommendations); its type names what it shows. */
class PageSection {
    var type: String = ""
}
