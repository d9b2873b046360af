package de.dradefen.audiothek.data.layer.search.embedding

import io.realm.RealmList
import io.realm.RealmModel

/**
 * Base class for search result items to store result links
 */
abstract class SearchResultsEmbedding<T : RealmModel> {

    abstract val items: RealmList<T>?

    var self: String? = null
    /**
     * Set independently of items, so it need not equal the list's size.
     */
    var numberOfElements: Int = 0

}
