/*
 * Builds DetailPageFragment instances and fills their argument bundles. create stores the self
 * link, the item id and an optional context. addRankingPosition and createTransition can then add
 * entries to the same bundle. Each of these helpers returns the fragment it was given, so the
 * calls can be chained. getTrackingInfo is separate from the fragment code: it builds a tracking
 * record from an audio item.
 */
package de.dradefen.audiothek.detail

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.utils.TransitionUtils

class DetailPageFactory {

    companion object {
        const val BUNDLE_SELF_LINK = "link"
        const val BUNDLE_RANKING_POSITION = "ranking"
        const val BUNDLE_ITEM_ID = "itemId"
        const val BUNDLE_ITEM_CONTEXT = "context"

        fun create(item: AudioModelObservable, context: String? = null): Fragment = create(item.get().self, item.get().id, context)

        /**
         * Existing arguments are reused if the fragment already has some, so earlier entries
         * survive. A null context leaves the context key absent rather than storing null.
         */
        fun create(link: String, id: String, context: String? = null): Fragment = DetailPageFragment().also {f ->
            val args = f.arguments ?: Bundle()
            args.putString(BUNDLE_SELF_LINK, link)
            args.putString(BUNDLE_ITEM_ID, id)
            if (context != null) {
                args.putString(BUNDLE_ITEM_CONTEXT, context)
            }
            f.arguments = args
        }

        fun addRankingPosition(f: Fragment, rankingPosition: Int): Fragment {
            // Only positive positions are stored. A position of 0 or below leaves the arguments
            // unchanged, so the page finds no ranking entry.
            if (rankingPosition > 0) {
                val args = f.arguments ?: Bundle()
                args.putInt(BUNDLE_RANKING_POSITION, rankingPosition)
                f.arguments = args
            }

            return f
        }

        fun createTransition(f: Fragment, context: Context?, transaction: FragmentTransaction,
                             transitionBundle: TransitionNamesBundle): Fragment {
            if (context != null) {
                TransitionUtils.createTransition(context, f, transaction, transitionBundle.hasItems())
                // The safe call skips this step when the fragment has no arguments, so
                // createTransition should follow create. Without a context, neither the transition
                // nor this entry is set.
                f.arguments?.putSerializable("transition", transitionBundle)
            }
            return f
        }

        /**
         * Null titles become empty strings. For a live stream with streamContentId "s1" and
         * streamPublication "p2", contentId is "s1/p2_0000". Otherwise it is the item id, a slash,
         * and DateConverter's tracking text for the publication start.
         */
        fun getTrackingInfo(item: AudioModel, type: String = "Player"): TrackingInfo = TrackingInfo(type,
                item.seriesTitle ?: "",
                item.title ?: "",
                contentId = if (item.isLiveStream) {
                    "${item.streamContentId}/${item.streamPublication}_0000"
                } else {
                    "${item.id}/${DateConverter.getTrackingDateText(item.publicationStartDateAndTime)}"
                })
    }
}
