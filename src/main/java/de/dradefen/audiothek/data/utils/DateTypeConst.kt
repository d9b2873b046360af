/*
 * Integer codes for date categories, counting from UNKNOWN at -1 up to PAST at 5.
 */
package de.dradefen.audiothek.data.utils

object DateTypeConst {
    const val UNKNOWN = -1
    const val TODAY = 0
    const val YESTERDAY = 1
    const val THIS_WEEK = 2
    const val WEEK_AGO = 3
    const val TWO_WEEKS_AGO = 4
    const val PAST = 5
}
