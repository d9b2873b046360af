/*
 * Names RecommendedItemModel as the element class that the inherited HalRealmListDeserializer gets
 * back from getClassName.
 */
package de.dradefen.audiothek.data.hal.realm

import de.dradefen.audiothek.data.model.autopilot.RecommendedItemModel

class RecommendedItemsListDeserializer :
    HalRealmListDeserializer<RecommendedItemModel>() {
    override fun getClassName(): Class<RecommendedItemModel> {
        return RecommendedItemModel::class.java
    }
}
