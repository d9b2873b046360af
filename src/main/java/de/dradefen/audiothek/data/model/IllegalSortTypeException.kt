/*
 * Single shared exception for a Sortable lacking data for a requested SortType.
 */
package de.dradefen.audiothek.data.model

object IllegalSortTypeException : IllegalStateException("Sortable does not provide data for this SortType.")
