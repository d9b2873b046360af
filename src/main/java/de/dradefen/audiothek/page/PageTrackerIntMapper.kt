/*
 * Function object that casts its argument to Number and returns it as an Int, truncated toward
 * zero.
 */
package de.dradefen.audiothek.page

private object PageTrackerIntMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Int =
        (p1 as Number).toInt()
}
