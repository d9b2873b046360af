/*
 * Builds the channel container fragment from a channel id and a drawer flag. A transition can then
 * be added by wiring it into the fragment transaction and storing the bundle in the fragment's
 * arguments.
 */
package de.dradefen.audiothek.publicationService.container

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.utils.TransitionUtils

class ChannelContainerFragmentFactory {

    companion object {

        /**
         * The key here is "id", unlike "itemId" in the channel fragment factory.
         */
        const val BUNDLE_ITEM_ID = "id"
        const val BUNDLE_SHOW_DRAWER = "showDrawer"

        /**
         * For example, create("abc") stores id "abc" and showDrawer false.
         */
        fun create(id: String, showDrawer: Boolean = false): Fragment {
            val fragment = ChannelContainerFragment()

            val bundle = fragment.arguments ?: Bundle()
            bundle.putString(BUNDLE_ITEM_ID, id)
            bundle.putBoolean(BUNDLE_SHOW_DRAWER, showDrawer)

            fragment.arguments = bundle

            return fragment
        }

        /**
         * Call after create: the bundle is stored only when arguments already exist, and the same
         * fragment is returned for chaining.
         */
        fun createTransition(f: Fragment,
                             context: Context,
                             transaction: FragmentTransaction,
                             transitionBundle: TransitionNamesBundle): Fragment {

            TransitionUtils.createTransition(context, f, transaction, transitionBundle.hasItems())

            f.arguments?.putSerializable("transition", transitionBundle)

            return f
        }

    }

}
