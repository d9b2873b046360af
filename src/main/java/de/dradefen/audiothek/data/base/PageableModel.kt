/*
 * Page links of a paged model; hasNextPage defaults to false.
 */
package de.dradefen.audiothek.data.base

interface PageableModel {
    fun hasNextPage() = false

    val next: String
    val first: String
    val self: String
}
