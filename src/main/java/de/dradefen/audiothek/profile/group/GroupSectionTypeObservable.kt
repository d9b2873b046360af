/*
 * Holds the chosen grouping code as a data-binding observable. From that code it derives a
 * tracking label and whether the grouping is by station or by series.
 */
package de.dradefen.audiothek.profile.group

import androidx.databinding.BaseObservable

class GroupSectionTypeObservable(@param:GroupSectionType @field:GroupSectionType private var type: Int) :
    BaseObservable() {

    /**
     * A code with no entry gives null.
     */
    val trackingText: String?
        get() {
            return when (type) {
                GroupSectionConst.DATE -> "Datum"
                GroupSectionConst.DOWNLOAD -> "Zuletzt geladen"
                GroupSectionConst.SERIES -> "Sendung"
                GroupSectionConst.STATION -> "Sender"
                GroupSectionConst.TITLE -> "Titel"
                GroupSectionConst.SIZE -> "Dateigröße"
                GroupSectionConst.DURATION -> "Dauer"
                GroupSectionConst.LAST_PLAYED -> "Zuletzt gehört"
                GroupSectionConst.BOOKMARK -> "Zuletzt gemerkt"
                else -> null
            }
        }

    @GroupSectionType
    fun getType(): Int {
        return type
    }

    fun hasLinkType(): Boolean =
        type == GroupSectionConst.STATION || type == GroupSectionConst.SERIES

    fun setType(@GroupSectionType type: Int) {
        this.type = type
        // notifyChange refreshes every bound property, so the tracking label and hasLinkType are
        // read again along with the type.
        notifyChange()
    }
}
