/*
 * Implements all five Transition.TransitionListener callbacks as no-ops, so subclasses override
 * only the callbacks they need.
 */
package de.dradefen.audiothek.views.utils

import android.transition.Transition

open class TransitionListenerAdapter : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
