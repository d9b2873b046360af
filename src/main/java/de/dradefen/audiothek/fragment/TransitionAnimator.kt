/*
 * Declares a single call that turns off transition animations, taking a clearStack flag.
 */
package de.dradefen.audiothek.fragment

interface TransitionAnimator {
    fun disableTransitionAnimation(clearStack: Boolean)
}
