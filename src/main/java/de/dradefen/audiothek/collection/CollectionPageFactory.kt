/*
 * Builds collection page fragments from a collection observable, adds shared-element and slide
 * transitions to them, and derives tracking info for a collection. create puts the collection id
 * and a title into the fragment's argument bundle. createTransition must run after create, because
 * it only stores the transition bundle when arguments already exist. getTrackingInfo does not
 * depend on either and folds an optional container name into the title suffix.
 */
package de.dradefen.audiothek.collection

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.utils.TransitionUtils

class CollectionPageFactory {

    companion object {
        const val BUNDLE_ID = "itemId"
        const val BUNDLE_TITLE = "title"

        fun create(item: CollectionObservable, title: String): Fragment =
            CollectionPageFragment().apply {
                // Keeps an existing argument bundle if there is one, otherwise starts a new one.
                arguments = (arguments ?: Bundle()).apply {
                    putString(BUNDLE_ID, item.get().id)
                    putString(BUNDLE_TITLE, title)
                }
            }

        fun createTransition(
            f: Fragment,
            context: Context,
            transaction: FragmentTransaction,
            transitionBundle: TransitionNamesBundle
        ): Fragment = f.apply {
            TransitionUtils.createTransition(
                context,
                f,
                transaction,
                R.transition.circle_enter,
                transitionBundle.hasItems()
            )
            TransitionUtils.setSlideEnter(context, f)
            // If arguments is null, for a fragment not built by create, the transition bundle is
            // silently not stored.
            arguments?.putSerializable("transition", transitionBundle)
        }


        fun getTrackingInfo(
            item: EditorialCollection,
            title: String = "Dossier",
            container: String? = null
        ): TrackingInfo {
            val trackingInfo = TrackingInfo(title, item.title)
            // For a non-blank container such as "Home", the suffix becomes "Home/" plus the
            // current chapter2, and chapter2 is then set to null.
            if (!container.isNullOrBlank()) {
                trackingInfo.addTitleSuffix(container + "/" + trackingInfo.chapter2)
                trackingInfo.chapter2 = null
            }
            return trackingInfo
        }
    }


}
