/*
 * Builds channel fragments and fills their argument bundles. Callers pick a toolbar or embedded
 * variant, and both end in the link/id overload, which stores the channel's self link and id. The
 * transition helpers can then add a serializable "transition" entry. That entry only lands once
 * arguments exist, so a create call must run first.
 */
package de.dradefen.audiothek.publicationService

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import de.dradefen.audiothek.data.observable.PublicationServiceObservable
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.utils.TransitionUtils

@Suppress("unused", "MemberVisibilityCanBePrivate")
class ChannelFragmentFactory {

    companion object {

        const val BUNDLE_ITEM_ID = "itemId"
        const val BUNDLE_SELF_LINK = "link"

        /**
         * Standalone variant with its own toolbar.
         */
        fun create(item: PublicationServiceObservable): Fragment {
            return create(item, ChannelToolbarFragment())
        }

        /**
         * Pager variant, used by the container adapter.
         */
        fun createEmbedded(item: PublicationServiceObservable): Fragment {
            return create(item, ChannelEmbeddedFragment())
        }

        /**
         * Registers the transition on the transaction, using whether the bundle has items, and
         * stores the bundle in the arguments. It returns the same fragment so calls can be
         * chained.
         */
        fun createTransition(f: Fragment,
                             context: Context,
                             transaction: FragmentTransaction,
                             transitionBundle: TransitionNamesBundle
        ): Fragment {

            TransitionUtils.createTransition(context, f, transaction, transitionBundle.hasItems())

            createTransition(f, transitionBundle)

            return f
        }

        /**
         * If the fragment has no arguments yet, the safe call skips the put and the bundle is
         * silently dropped.
         */
        fun createTransition(f: Fragment,
                             transitionBundle: TransitionNamesBundle) {

            f.arguments?.putSerializable("transition", transitionBundle)
        }

        fun create(item: PublicationServiceObservable, f: ChannelAbstractFragment<*>): Fragment {
            return create(item.get().self, item.get().id, f)
        }

        /**
         * Reuses an existing argument bundle rather than replacing it, so earlier entries survive.
         * Calling again overwrites only the link and id keys.
         */
        fun create(link: String,
                   id: String,
                   f: ChannelAbstractFragment<*>): Fragment {
            val bundle = f.arguments ?: Bundle()
            bundle.putString(BUNDLE_SELF_LINK, link)
            bundle.putString(BUNDLE_ITEM_ID, id)
            f.arguments = bundle

            return f
        }

    }

}
