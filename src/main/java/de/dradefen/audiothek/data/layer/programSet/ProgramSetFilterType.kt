/*
 * Filter codes for program set lists, stored in ProgramSetSettings.filter.
 */
package de.dradefen.audiothek.data.layer.programSet

object ProgramSetFilterType {
    const val ALL = 0
    const val NEW_ONLY = 1
    const val OFFLINE_ONLY = 2
}
