/*
 * Requires an implementing class to expose a read-only search model.
 */
package de.dradefen.audiothek.search.detail

import de.dradefen.audiothek.data.model.search.SearchModel

interface SearchModelProvider {
    val searchModel: SearchModel
}
