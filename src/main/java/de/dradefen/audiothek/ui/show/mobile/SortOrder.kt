/*
 * Two sort orders, each carrying the string resource id of its label.
 */
package de.dradefen.audiothek.ui.show.mobile

import de.dradefen.audiothek.ui.compound.R

internal enum class SortOrder(val labelRes: Int) {

    NEWEST_FIRST(R.string.label_sort_newest_first),
    OLDEST_FIRST(R.string.label_sort_oldest_first),
}
