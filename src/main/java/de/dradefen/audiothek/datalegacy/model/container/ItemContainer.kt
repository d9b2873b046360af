package de.dradefen.audiothek.datalegacy.model.container

/**
 * marks containers that contain a list of items of the given type
 */
interface ItemContainer<T> {

    /**
     * The items this container holds, typed by T.
     */
    val items: List<T>

}
