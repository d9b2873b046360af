/*
 * Shifts an incoming list index back by the number of leading page_header sections. For example,
 * index 5 with two leading headers gives 3.
 */
package de.dradefen.audiothek.page

import de.dradefen.audiothek.data.base.ListStructure

private class PageTrackerOffset(
    private val listStructure: ListStructure
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a Number fails this cast.
        val index = (p1 as Number).toInt()

        // remove leading page header section(s)
        return index - listStructure.sections.takeWhile { it.type == "page_header" }.size
    }
}
