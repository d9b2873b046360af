/*
 * Serializable holder of an ordered list of string ids; addId drops nulls, and getIdList returns
 * the live list itself.
 */
package de.dradefen.audiothek.data.preferences.category

import java.io.Serializable
import java.util.ArrayList

class CategoryOverviewOrderItem : Serializable {
    private val idList = ArrayList<String>()

    fun addId(id: String?) {
        if (id != null) {
            idList.add(id)
        }
    }

    fun clearIds() {
        idList.clear()
    }

    fun getIdList() = idList

    fun hasIds() = idList.size > 0
}
