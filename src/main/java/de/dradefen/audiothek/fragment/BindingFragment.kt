/*
 * Keeps one data binding per fragment instance across view re-creations, so subclasses split their
 * setup between onBindingCreated (first inflation) and onBindingReattached (reuse of the same
 * root). The binding outlives onDestroyView and is dropped only in onDestroy. Resume and pause
 * both flush the tracker's publisher bulk, and resume also installs the enter transition.
 */
package de.dradefen.audiothek.fragment

import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ce.BottomNavViewModel
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.util.hideKeyboard
import yd.TrackingHost

/**
 * A [Fragment] which handles the Binding variable.
 * Lifecycle of the [BindingFragment]:
 * 1. onCreate()
 * 2. onCreateView()
 * 3. onBindingCreated() or, if the binding already exists, onBindingReattached()
 * 4. onResume()
 * 5. onPause()
 * 6. onDestroyView()
 * 7. onDestroy()
 */
abstract class BindingFragment<T : ViewDataBinding> : Fragment(), TrackingHost {
    @get:LayoutRes
    protected abstract val layoutId: Int

    @CallSuper
    protected open fun onBindingCreated() {
    }

    @CallSuper
    protected open fun onBindingReattached() {
    }

    /**
     * Stores the inflated explode transition as enterTransition as a side effect; while detached
     * from a context it returns null and changes nothing.
     */
    open fun transitionN(): Transition? =
        context?.let {
            TransitionInflater.from(it).inflateTransition(R.transition.explode).also { transition ->
                enterTransition = transition
            }
        }

    protected var binding: T? = null
    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance.
     */
    protected val bottomNavViewModel: BottomNavViewModel by viewModels(ownerProducer = { requireActivity() })

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A non-null binding means only the view was destroyed, so the old root is returned
        // instead of inflating again.
        if (binding != null) {
            onBindingReattached()
        } else {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            onBindingCreated()
        }
        return binding?.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The root must leave its old parent because the next onCreateView returns the same root,
        // and a view that still has a parent cannot be added elsewhere.
        binding?.root?.let { root ->
            root.parent?.let {
                if (it is ViewGroup) {
                    it.removeView(root)
                }
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        // Cleared here, not in onDestroyView, so the binding survives view re-creation.
        binding = null
        super.onDestroy()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        AppTracker.getInstance().sendPublisherBulk()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        transitionN()
        // Skipped for the default null, so only subclasses overriding initialPosition reach the
        // shared bottom navigation model.
        initialPosition?.let { bottomNavViewModel.position.j(it) }

        AppTracker.getInstance().sendPublisherBulk()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        view?.let { hideKeyboard(it) }
    }

    /**
     * Return transitions are always cleared; the remaining transitions only when the fragment
     * becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        sharedElementReturnTransition = null
        returnTransition = null

        if (isVisibleToUser) {
            sharedElementEnterTransition = null
            enterTransition = null
            exitTransition = null
            reenterTransition = null
        }
    }

    // initial value for Bottom Navigation position
    protected open val initialPosition: Int?
        get() = null

    fun getMainActivity() = activity as MainActivity?

    protected val hashCodeString: String
        get() = "${hashCode()}"
}
