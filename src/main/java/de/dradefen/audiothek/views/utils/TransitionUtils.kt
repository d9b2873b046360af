package de.dradefen.audiothek.views.utils

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.TransitionAnimator

class TransitionUtils {

    companion object {

        /**
         * Returns the bundle it was given with one entry per shared element that was added. A null
         * view adds nothing.
         */
        fun addDetailSharedElements(view: View?, transaction: FragmentTransaction, itemId: String = "", bundle: TransitionNamesBundle = TransitionNamesBundle()): TransitionNamesBundle {
            view?.let {

                // Bundle keys are the prefix plus itemId, so "card" with itemId "42" becomes
                // "card42". The default empty itemId leaves the bare prefix.
                addSharedElement(bundle, R.id.card, "card$itemId", it, transaction)
                addSharedElement(bundle, R.id.image_card, "imageContainer$itemId", it, transaction)
                // The image view is shared only on API levels above 21. Below that, only the card,
                // image container and indicator take part.
                if (Build.VERSION.SDK_INT > 21) {
                    addSharedElement(bundle, R.id.image_view, "image$itemId", it, transaction)
                }
                addSharedElement(bundle, R.id.item_indicator, "indicator$itemId", it, transaction)

            }
            return bundle
        }

        /**
         * Skips elements that are absent from the view or have no transition name. Otherwise the
         * transaction and the bundle receive the same name, so both always hold the same set.
         */
        private fun addSharedElement(bundle: TransitionNamesBundle,
                                     @IdRes id: Int,
                                     bundleKey: String,
                                     view: View,
                                     transaction: FragmentTransaction) {
            view.findViewById<View>(id)?.let { element ->
                ViewCompat.getTransitionName(element)?.let { transitionName ->
                    transaction.addSharedElement(element, transitionName)
                    bundle.putName(bundleKey, transitionName)
                }
            }
        }

        /**
         * Animating between two integer-values
         * @param from Start value of the animation
         * @param to End value of the animation
         * @param action Updating interface
         * @param size Adds a special updater, e.g. to have another method call updating interface
         *
         * @return animator
         */
        fun animateProperty(from: Int,
                            to: Int,
                            action: (value: Int) -> Unit,
                            size: ((ValueAnimator, startValue: Int, endValue: Int) -> Unit)? = null): ValueAnimator {
            // The animator runs as soon as it is built. The caller gets it back already started,
            // for cancelling or adding listeners.
            val animator = ValueAnimator.ofInt(from, to)
            animator.addUpdateListener { action(it.animatedValue as Int) }
            // The extra updater runs before the duration, interpolator and start are set.
            // Listeners it adds therefore see the first frame.
            size?.let {
                it(animator, from, to)
            }
            animator.duration = 500
            animator.interpolator = FastOutSlowInInterpolator()
            animator.start()
            return animator
        }

        /**
         * Interpolation method between two values by a specified ratio
         * @param start Start value
         * @param end End value
         * @param ratio Ratio between start and end
         */
        fun interpolate(start: Int, end: Int, ratio: Float): Float {
            // The ratio is not clamped. start 10, end 20 gives 12.5 at ratio 0.25 and 25 at ratio
            // 1.5.
            return start + ratio * (end - start)
        }

        /**
         * Sets the default shared element enter transition, uses a fade animation if there are no shared elements
         */
        fun createTransition(context: Context, f: Fragment, transaction: FragmentTransaction, transitionRes: Int, hasSharedElements: Boolean) {

            // The fade animations are set only when nothing is shared. The shared element enter
            // transition below is set in both cases.
            if (!hasSharedElements) {
                setFadeTransaction(transaction)
            }

            //Both: Shared Elements & normal Fade-Transition
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                f.sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(transitionRes)
            }
        }

        /**
         * Uses detail_shared_enter_transform as the default shared element enter transition.
         */
        fun createTransition(context: Context, f: Fragment, transaction: FragmentTransaction, hasSharedElements: Boolean) {
            createTransition(context, f, transaction, R.transition.detail_shared_enter_transform, hasSharedElements)
        }

        fun setFadeTransaction(transaction: FragmentTransaction) {
            // The same fade pair covers both entering and popping back off the back stack.
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        }

        /**
         * Removes the shared element transition callbacks
         * @param f Current fragment
         */
        fun detachSharedElementCallback(f: Fragment) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                f.exitSharedElementCallback = null
                f.enterSharedElementCallback = null
            }
        }

        fun setReturnTransition(context: Context, f:Fragment, transitionRes:Int) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                f.sharedElementReturnTransition = TransitionInflater.from(context).inflateTransition(transitionRes)
            }
        }

        /**
         * This method sets up the fragment enter transition to "Slide"
         * @param f The parent container fragment
         * @param context Context
         */
        fun setSlideEnter(context: Context, f: Fragment) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                f.enterTransition = TransitionInflater.from(context).inflateTransition(R.transition.slide)
            }
        }

        /**
         * This method sets up the fragment reenter transition to "Explode"
         * @param f The parent container fragment
         * @param context Context
         */
        fun setExplodeReenter(context: Context, f: Fragment): Transition? {
            // Returns null when nothing was set, so callers can tell whether a reenter transition
            // exists.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                val transition = TransitionInflater.from(context).inflateTransition(R.transition.explode)
                f.reenterTransition = transition
                transition
            } else
                null
        }

        /**
         * This method removes the reenter transition of the fragment in the content container
         * @param fm The parent container fragment manager
         */
        fun removeTopFragmentReenter(fm: FragmentManager) {
            if (android.os.Build.VERSION.SDK_INT > 19) {
                // Acts on whichever fragment currently sits in R.id.content. With none there,
                // nothing changes.
                val sampleFragment = fm.findFragmentById(R.id.content)

                sampleFragment?.apply {
                    this.reenterTransition = null
                }
            }
        }

        /**
         * This method sets up the fragment reenter transition to "Slide"
         * @param context Context
         * @param fm The parent container fragment manager
         */
        fun setSlideReenter(context: Context, fm: FragmentManager) {
            if (android.os.Build.VERSION.SDK_INT > 19) {
                val sampleFragment = fm.findFragmentById(R.id.content)

                sampleFragment?.apply {
                    this.reenterTransition = TransitionInflater.from(context).inflateTransition(R.transition.slide)
                }
            }
        }

        /**
         * This method calls setEnterSharedElementCallback
         * @param f The parent container fragment
         * @param callback The callback instance
         */
        fun setEnterSharedElementCallback(f: Fragment, callback: SharedElementCallback) {
            if (android.os.Build.VERSION.SDK_INT > 19) {
                f.enterSharedElementCallback = callback
            }
        }

        /**
         * This method calls setExitSharedElementCallback
         * @param f The parent container fragment
         * @param callback The callback instance
         */
        fun setExitSharedElementCallback(f: Fragment, callback: SharedElementCallback) {
            if (android.os.Build.VERSION.SDK_INT > 19) {
                f.exitSharedElementCallback = callback
            }
        }

        /**
         * Creates a transition whose animator fades away the views which are not participating at the scene transition
         * and performs the transition on bounds-changes on a transform / clip view, e.g. card-view
         */
        fun createFadeChangeTransition(): TransitionSet {
            val changeBounds = ChangeBounds()
            val fade = Fade()

            val transitionSet = TransitionSet()
            // ORDERING_TOGETHER starts the fade and the bounds change at the same moment instead
            // of one after the other.
            transitionSet.ordering = TransitionSet.ORDERING_TOGETHER
            transitionSet.addTransition(fade).addTransition(changeBounds)

            return transitionSet
        }

        /**
         * Creates an instance of SharedElementCallback which provides special view transition names based on a fragment/ViewPager state
         * This can be used to correct single transition names or to find the correct view when a new scene occurs
         * @param provider Provides a view where the child-view's transitionNames are the same as the requested ones
         * @param transitionId Add suffix "-transitionId" to the anchored transition names
         * @return Created callback instance
         */
        fun createProviderSharedElementCallback(provider: () -> Pair<View, String>?, transitionId: String?) : SharedElementCallback {
            return object : SharedElementCallback() {

                fun addChildSharedView(names: MutableList<String>, sharedElements: MutableMap<String, View>, view: View, transitionName: String, itemId: String?) {
                    // Names take the form prefix, itemId, "-", transitionId, for example
                    // "card42-detail". A null itemId or transitionId is written into the name as
                    // the text "null".
                    val enterTransitionName = "$transitionName$itemId-$transitionId"
                    // Renames the view itself, so the view's transition name matches the key it is
                    // mapped under.
                    ViewCompat.setTransitionName(view, enterTransitionName)
                    names.add(enterTransitionName)
                    sharedElements[enterTransitionName] = view
                }

                override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {

                    // When the provider returns null, the mapping the framework proposed is kept
                    // unchanged. Otherwise it is replaced entirely by the three child views below.
                    provider()?.let { (parentView, assignedId) ->
                        names.clear()
                        sharedElements.clear()
                        // parentView must contain R.id.card, R.id.image_card and R.id.image_view,
                        // because each found view is passed on as a non-null View.
                        addChildSharedView(names, sharedElements, parentView.findViewById<View>(R.id.card), "card", assignedId)
                        addChildSharedView(names, sharedElements, parentView.findViewById<View>(R.id.image_card), "imageContainer", assignedId)
                        addChildSharedView(names, sharedElements, parentView.findViewById<View>(R.id.image_view), "image", assignedId)
                    }
                }
            }
        }

        /**
         * Passes the flag to every fragment of the manager implementing the [TransitionAnimator] interface
         *
         * @param fm Manager of the fragments. Only fragments implementing the [TransitionAnimator] interface
         * will be taken into account
         * @param clearStack Flag passed to each fragment's disableTransitionAnimation
         */
        fun disableFragmentTransitionAnimations(fm: FragmentManager, clearStack: Boolean) {
            // Fragments that do not implement TransitionAnimator are skipped.
            fm.fragments?.forEach {
                if (it is TransitionAnimator) {
                    it.disableTransitionAnimation(clearStack)
                }
            }
        }
    }
}
