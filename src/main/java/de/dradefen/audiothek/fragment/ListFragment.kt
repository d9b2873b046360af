/*
 * Tracks whether the fragment is active and toggles item animations on the recycler found by its
 * id. The fragment counts as active from onCreate and onResume, and inactive from onPause. Pausing
 * turns animations off at once. Resuming turns them back on through a runnable posted to the
 * recycler, and only if a recycler exists at resume time. Only adapters that are
 * RecyclerAnimationAdapter instances are affected.
 */
package de.dradefen.audiothek.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import de.dradefen.audiothek.R
import de.dradefen.audiothek.recycler.adapter.RecyclerAnimationAdapter

abstract class ListFragment<T : ViewDataBinding?> : BindingFragment<T>() {
    @JvmField
    protected var active = false
    val isActive: Boolean
        get() = active

    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        active = true
    }

    override fun onPause() {
        super.onPause()
        setRecyclerAnimationEnabled(false)
        active = false
    }

    override fun onResume() {
        super.onResume()
        active = true
        // turn the animations switched off in onPause back on once the list is laid out again
        val view: ViewGroup? = recyclerView
        view?.post { setRecyclerAnimationEnabled(true) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open val recyclerView: RecyclerView?
        get() = if (view != null) requireView().findViewById(R.id.recycler) else null
    open fun isRecyclerAnimationEnabled(): Boolean {
        // An inactive fragment always reports false. With no recycler, or with an adapter that is
        // not a RecyclerAnimationAdapter, the result falls through to true.
        if (!active) return false
        return if (recyclerView?.getAdapter() is RecyclerAnimationAdapter) (recyclerView?.getAdapter() as RecyclerAnimationAdapter).isAnimationEnabled else true
    }

    open fun setRecyclerAnimationEnabled(isEnabled: Boolean) {
        if (view == null) return
        if (recyclerView?.getAdapter() is RecyclerAnimationAdapter) (recyclerView?.getAdapter() as RecyclerAnimationAdapter).setAnimationEnabled(
            isEnabled
        )
    }
}
