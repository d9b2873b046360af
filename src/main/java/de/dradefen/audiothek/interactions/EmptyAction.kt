/*
 * A no-op action for places that require a () -> Unit.
 */
package de.dradefen.audiothek.interactions

object EmptyAction : () -> Unit {
    override fun invoke() {
        // nop
    }
}
