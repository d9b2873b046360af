/*
 * Contract for types that expose a non-null title string.
 */
package de.dradefen.audiothek.data.model.container

interface TitleProvider {
    val title: String
}
