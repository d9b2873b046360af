/*
 * Contract for any type exposing a read-only list of items.
 */
package de.dradefen.audiothek.data.model.container

interface ItemContainer<T> {
    val items: List<T>
}
