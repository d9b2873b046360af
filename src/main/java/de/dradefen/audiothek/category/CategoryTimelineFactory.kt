/*
 * Creates a CategoryTimelineFragment whose "id" argument holds the current category id.
 * createTransition only sets a fade on the transaction and returns the fragment unchanged.
 */
package de.dradefen.audiothek.category

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.views.utils.TransitionUtils

class CategoryTimelineFactory {
    companion object {
        fun create(item: CategoryObservable): Fragment {
            val f = CategoryTimelineFragment()
            val arguments = f.arguments ?: Bundle()
            // Uses the same literal key as CategoryPageFactory.BUNDLE_ID.
            arguments.putString("id", item.get().id)
            f.arguments = arguments
            return f
        }

        fun createTransition(f: Fragment, transaction: FragmentTransaction): Fragment {
            TransitionUtils.setFadeTransaction(transaction)
            return f
        }
    }
}
