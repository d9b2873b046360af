package de.dradefen.audiothek.ui.search.overview

/**
 * Enum class representing the type of widget used to display search results in the SearchScreen.
 */
private enum class SearchResultWidgetType { Podcast, Collection, Item }
