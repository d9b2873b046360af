/*
 * Contract for a model that exposes a mutable list of items, which ObservableListModel reads and
 * rewrites.
 */
package de.dradefen.audiothek.data.database.loader

interface ModelListContainer<T> {

    val items: MutableList<T>
}
