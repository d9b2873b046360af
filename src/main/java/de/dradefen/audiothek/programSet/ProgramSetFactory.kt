/*
 * Creates program set fragments and their transitions. create stores the link and id in the
 * fragment arguments, taking them either from an observable's wrapped program set or from the
 * caller directly. createTransition configures the transition on the same fragment and adds the
 * transition names bundle to its arguments. getTrackingInfo labels a program set for tracking with
 * the fixed category "Sendung" and its title.
 */
package de.dradefen.audiothek.programSet

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.utils.TransitionUtils

class ProgramSetFactory {
    companion object {
        fun create(item: ProgramSetObservable): Fragment =
            create(link = item.get().self, id = item.get().id)

        fun create(
            link: String,
            id: String
        ): Fragment {
            val f = ProgramSetFragment()
            // Existing arguments are reused when present, so values already set on the fragment
            // are kept.
            val args = f.arguments ?: Bundle()
            args.putString("link", link)
            args.putString("itemId", id)
            f.arguments = args
            return f
        }

        fun createTransition(
            f: Fragment,
            context: Context,
            transaction: FragmentTransaction,
            transitionBundle: TransitionNamesBundle
        ): Fragment {
            // Unlike the playlist page, this passes no transition resource and sets no slide
            // enter.
            TransitionUtils.createTransition(context, f, transaction, transitionBundle.hasItems())
            // Nothing is stored when the fragment has no arguments, so create has to run first.
            f.arguments?.putSerializable("transition", transitionBundle)
            return f
        }

        fun getTrackingInfo(item: ProgramSet) =
            TrackingInfo("Sendung", item.title)
    }
}
