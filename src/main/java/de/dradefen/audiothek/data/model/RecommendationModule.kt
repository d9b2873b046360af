/*
 * Holds one recommendation module: an ordered list of audio items with a presentation title, an
 * algorithm name and a timestamp. It counts as empty when it has no items, and it never keeps a
 * refresh time or an offline state.
 */
package de.dradefen.audiothek.data.model

import contract.CacheableModel
import io.realm.RealmList
import io.realm.RealmModel

open class RecommendationModule : CacheableModel<RecommendationModule>, RealmModel {

    /**
     * Alias for recommendationId, so copying id in set() fills that field.
     */
    override var id: String
        get() = recommendationId
        set(value) {
            recommendationId = value
        }

    /**
     * Always reads 0 and ignores writes; isOffline below likewise always reads false.
     */
    override var lastRefresh: Long
        get() = 0L
        set(lastRefresh) {}

    override var isOffline: Boolean
        get() = false
        set(offline) {}

    var timestamp: Long? = null

    var recommendationId: String = ""

    var algorithm: String? = null

    var presentationTitle: String? = null

    var items: RealmList<AudioModel> = RealmList()

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun normalizeParsedData() {
    }

    override fun restoreCache() {
    }

    override fun toString(): String {
        return "RecommendationModule{" +
                "recommendationId: " + recommendationId +
                ", presentationTitle: " + presentationTitle +
                ", algorithm: " + algorithm +
                ", items: " + items +
                '}'
    }

    /**
     * Copies every stored field except lastRefresh and isOffline; items ends up referring to the
     * same list object as data.items.
     */
    override fun set(data: RecommendationModule) {
        id = data.id
        algorithm = data.algorithm
        presentationTitle = data.presentationTitle
        items = data.items
        timestamp = data.timestamp
    }
}
