package de.dradefen.audiothek.datalegacy.model.container

/**
 * provides a title
 */
interface TitleProvider {
    val title: String
}
