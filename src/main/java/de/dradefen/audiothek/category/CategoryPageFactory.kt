/*
 * Builds CategoryPageFragment instances whose arguments carry the category id under BUNDLE_ID. The
 * id comes either from a plain string or from the current value of a CategoryObservable.
 * createTransition adds circle-enter and slide-enter transitions to a fragment that has already
 * been built.
 */
package de.dradefen.audiothek.category

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.utils.TransitionUtils

class CategoryPageFactory {
    companion object {
        const val BUNDLE_ID = "id"

        fun create(item: CategoryObservable): Fragment {
            return create(item.get().id)
        }

        fun createTransition(f: Fragment, context: Context, transaction: FragmentTransaction, transitionBundle: TransitionNamesBundle): Fragment {
            TransitionUtils.createTransition(context, f, transaction, R.transition.circle_enter, transitionBundle.hasItems())
            TransitionUtils.setSlideEnter(context, f)
            // Only saved if the fragment already has arguments, so call create before
            // createTransition.
            f.arguments?.putSerializable("transition", transitionBundle)
            return f
        }

        fun create(id: String): Fragment {
            val f = CategoryPageFragment()
            // Reuses any existing arguments so that values already stored, such as a transition
            // bundle, are kept.
            val arguments = f.arguments ?: Bundle()
            arguments.putString(BUNDLE_ID, id)
            f.arguments = arguments
            return f
        }
    }
}
