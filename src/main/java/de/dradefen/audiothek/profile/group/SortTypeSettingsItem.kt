/*
 * Serializable holder for one chosen SortType, starting at NONE until assigned.
 */
package de.dradefen.audiothek.profile.group

import java.io.Serializable

class SortTypeSettingsItem : Serializable {
    var type: SortType = SortType.NONE
}
