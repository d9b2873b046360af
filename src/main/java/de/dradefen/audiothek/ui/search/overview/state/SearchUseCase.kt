package de.dradefen.audiothek.ui.search.overview.state

import de.dradefen.audiothek.functionality.search.data.SearchRepository

/** The search screen's search: what a submitted term is searched with. */
class SearchUseCase(@JvmField val repository: SearchRepository)
