/*
 * A callback that ignores its argument and always returns false.
 */
package de.dradefen.audiothek.fragment.behavior

private object AppBarBehaviorCallback : (Int) -> Boolean {
    override fun invoke(p1: Int): Boolean {
        return false
    }
}
