/*
 * Builds playlist page fragments and sets up their enter transition. create puts the playlist id
 * into the fragment arguments. createTransition is then applied to that same fragment: it
 * configures the circle-enter and slide-enter animations and adds the transition names bundle to
 * those arguments.
 */
package de.dradefen.audiothek.profile.playlists

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.utils.TransitionUtils

class PlaylistPageFactory {
    companion object {
        const val BUNDLE_ID = "itemId"

        fun create(item: PlaylistModel): Fragment {
            val f = PlaylistPageFragment()
            // Existing arguments are reused when present, so values already set on the fragment
            // are kept alongside the id.
            val args = f.arguments ?: Bundle()
            args.putString(BUNDLE_ID, item.id)
            f.arguments = args
            return f
        }

        fun createTransition(
            f: Fragment,
            context: Context,
            transaction: FragmentTransaction,
            transitionBundle: TransitionNamesBundle
        ): Fragment {
            TransitionUtils.createTransition(
                context,
                f,
                transaction,
                R.transition.circle_enter,
                transitionBundle.hasItems()
            )
            TransitionUtils.setSlideEnter(context, f)
            // The safe call skips storing the bundle when the fragment has no arguments, so create
            // has to run before this.
            f.arguments?.putSerializable("transition", transitionBundle)
            return f
        }
    }
}
