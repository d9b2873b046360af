/*
 * Coordinates this header scroll page fragment's enter transition with cell animations and the
 * collapsing toolbar. onCreate marks an enter transition as running until its end callback fires,
 * and cell animations stay off while that mark holds. The collapsing toolbar's scrim callback
 * swaps the app bar's state list animator between two elevation animators. Header colors go to the
 * scrim rather than the toolbar. A circle-type shared element enter transition is given the
 * toolbar color.
 */
package de.dradefen.audiothek.fragment

import android.animation.AnimatorInflater
import android.os.Bundle
import android.transition.Transition

import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.AppBarLayout

import de.dradefen.audiothek.views.utils.CircleTransition
import de.dradefen.audiothek.views.utils.TransitionListenerAdapter
import de.dradefen.audiothek.views.widgets.ScrimCollapsingToolbarLayout

abstract class TransitionScrollPageFragment<Binding : ViewDataBinding?, ListModel : HeaderScrollPageListData<*, *>?> :
    HeaderScrollPageFragment<Binding, ListModel>() {
    /**
     * This is set in onCreate as soon as an enter Transition exists, because onTransitionStart
     * fires only later; onTransitionEnd clears it.
     */
    private var isEnterTransitionRunning = false
    abstract val appBar: AppBarLayout?
    abstract val collapsingToolbar: ScrimCollapsingToolbarLayout?

    override fun applyToolbarHeaderColor(): Boolean {
        return false
    }

    override fun applyHeaderColor(@ColorInt color: Int) {
        super.applyHeaderColor(color)
        val collapsingToolbar = collapsingToolbar
        collapsingToolbar?.setContentScrimColor(color)
    }

    override fun disableTransitionAnimation(clearStack: Boolean) {
        super.disableTransitionAnimation(clearStack)
        // Shared element transitions are dropped only while the enter transition is still running
        // or when the caller asks to clear the stack; otherwise they are kept.
        if (isEnterTransitionRunning || clearStack) {
            sharedElementReturnTransition = null
            sharedElementEnterTransition = null
        }
    }

    override fun isCellAnimationEnabled(viewType: Int): Boolean {
        return !isEnterTransitionRunning
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Without a collapsing toolbar no scrim listener is registered, so the app bar animator is
        // never swapped from here.
        val collapsingToolbarLayout = collapsingToolbar ?: return
        collapsingToolbarLayout.setScrimListener(object : ScrimCollapsingToolbarLayout.ScrimListener {
            public override fun onShown(shown: Boolean) {
                onCollapsingToolbarScrimChanged(shown)
            }
        })
    }

    override fun onBindingReused() {
        // force the reused toolbar to lay out and redraw
        collapsingToolbar?.requestLayout()
        collapsingToolbar?.invalidate()
    }

    open fun onCollapsingToolbarScrimChanged(shown: Boolean) {
        // enable and disable custom animator on collapsing toolbar scrim
        val animator = AnimatorInflater.loadStateListAnimator(
            context,
            if (shown) de.dradefen.audiothek.R.animator.elevation_on else de.dradefen.audiothek.R.animator.elevation_off
        )
        appBar?.stateListAnimator = animator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // track whether the enter transition is running; cell animations stay off meanwhile
        val enter: Any?
        var transition: Transition?
        enter = enterTransition
        if (enter is Transition) {
            transition = enter
            isEnterTransitionRunning = true
            transition.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    isEnterTransitionRunning = false
                }

                override fun onTransitionStart(transition: Transition) {
                    isEnterTransitionRunning = true
                }
            })
        }

        // notify transition about parent color
        val circleEnterTransition = sharedElementEnterTransition
        // Only a CircleTransition receives the color; any other shared element transition is left
        // untouched.
        if (circleEnterTransition is CircleTransition) circleEnterTransition.setColor(
            toolbarColor
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
