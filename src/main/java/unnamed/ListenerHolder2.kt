package unnamed

import de.dradefen.audiothek.functionality.search.data.SearchRepository

/** The search screen's search: what a submitted term is searched with. */
class ListenerHolder2(@JvmField val repository: SearchRepository)
