/*
 * Builds the custom buttons for the player's media session and hands them to it. The buttons are
 * rewind, fast-forward and an optional bookmark toggle. invoke picks an icon for each seek
 * interval through getRewindIcon and getFastForwardIcon, and lets getBookmarkAction choose the
 * bookmark button. It then switches to the injected dispatcher and passes the list to the session
 * controller. Tracks of type MediaItemWithoutActions or MediaItemWithoutControls get an empty list
 * instead.
 */
package de.dradefen.audiothek.feature.auto.usecases

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.audiothek.feature.auto.R
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.watchlist.entities.BookmarkAction
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController
import kotlinx.coroutines.withContext
import unnamed.AudioKey
import unnamed.QueueItem
import unnamed.MediaItemWithoutActions
import unnamed.MediaItemWithoutControls
import kotlinx.coroutines.CoroutineDispatcher
import de.dradefen.apps.ui.design.system.icons.R as IconsR

class SetPlayerInteractionsUseCase(
    context: Context,
    private val player: PlayerImpl,
    private val coroutineContext: CoroutineDispatcher,
) {

    /**
     * Labels are read from the Context once, at construction, so they stay in whatever language
     * was active then.
     */
    private val rewindName: String = context.getString(R.string.rewind)
    private val fastForwardName: String = context.getString(R.string.fast_forward)
    private val addBookmarkName: String = context.getString(R.string.bookmark_add)
    private val removeBookmarkName: String = context.getString(R.string.bookmark_remove)

    /**
     * isBookmarked is null when the bookmark state is unknown, which hides the bookmark button.
     * All actions are built before the track type is checked, so they are built even when an empty
     * list is sent.
     */
    suspend operator fun invoke(
        currentTrack: QueueItem,
        rewindInterval: SeekInterval,
        fastForwardInterval: SeekInterval,
        isBookmarked: Boolean?
    ) {
        val rewindTrack = PlaybackStateCompat.CustomAction.Builder(
            CUSTOM_ACTION_REWIND,
            rewindName,
            getRewindIcon(rewindInterval)
        ).build()

        val fastForwardTrack = PlaybackStateCompat.CustomAction.Builder(
            CUSTOM_ACTION_FAST_FORWARD,
            fastForwardName,
            getFastForwardIcon(fastForwardInterval)
        ).build()

        val bookmarkTrack = when (getBookmarkAction(currentTrack, isBookmarked)) {
            BookmarkAction.HIDDEN -> null
            BookmarkAction.ADD -> PlaybackStateCompat.CustomAction.Builder(
                CUSTOM_ACTION_ADD_BOOKMARK,
                addBookmarkName,
                IconsR.drawable.ic_add
            ).build()
            BookmarkAction.REMOVE -> PlaybackStateCompat.CustomAction.Builder(
                CUSTOM_ACTION_REMOVE_BOOKMARK,
                removeBookmarkName,
                IconsR.drawable.ic_check
            ).build()
        }

        // listOfNotNull drops the bookmark entry when it is HIDDEN, leaving rewind and
        // fast-forward in that order; otherwise the bookmark button comes third.
        val customPlayerActions = listOfNotNull(rewindTrack, fastForwardTrack, bookmarkTrack)

        // getArdPlayerMediaSession must return an ArdPlayerMediaSessionController, since the cast throws
        // otherwise.
        withContext(coroutineContext) {
            // These track types get no custom player actions
            if (currentTrack is MediaItemWithoutActions || currentTrack is MediaItemWithoutControls) {
                player.getArdPlayerMediaSession().also {
                    (it as ArdPlayerMediaSessionController).setCustomActions(emptyList())
                }
            } else {
                player.getArdPlayerMediaSession().also {
                    (it as ArdPlayerMediaSessionController).setCustomActions(customPlayerActions)
                }
            }
        }
    }

    /**
     * Maps each interval to the back icon with the same number, e.g. SECONDS_15 to
     * ic_auto_seconds_back15. Because this when is used as an expression, it must cover every
     * SeekInterval value, so a new interval needs an icon here and in getFastForwardIcon.
     */
    private fun getRewindIcon(
        rewindInterval: SeekInterval
    ): Int = when (rewindInterval) {
        SeekInterval.SECONDS_10 -> R.drawable.ic_auto_seconds_back10
        SeekInterval.SECONDS_15 -> R.drawable.ic_auto_seconds_back15
        SeekInterval.SECONDS_30 -> R.drawable.ic_auto_seconds_back30
        SeekInterval.SECONDS_60 -> R.drawable.ic_auto_seconds_back60
        SeekInterval.SECONDS_90 -> R.drawable.ic_auto_seconds_back90
    }

    private fun getFastForwardIcon(
        fastForwardInterval: SeekInterval
    ): Int = when (fastForwardInterval) {
        SeekInterval.SECONDS_10 -> R.drawable.ic_auto_seconds_forward10
        SeekInterval.SECONDS_15 -> R.drawable.ic_auto_seconds_forward15
        SeekInterval.SECONDS_30 -> R.drawable.ic_auto_seconds_forward30
        SeekInterval.SECONDS_60 -> R.drawable.ic_auto_seconds_forward60
        SeekInterval.SECONDS_90 -> R.drawable.ic_auto_seconds_forward90
    }

    /**
     * A button appears only when the track id is an AudioKey and the state is known. For an
     * AudioKey id, true gives REMOVE and false gives ADD. Any other id, or a null state, gives
     * HIDDEN.
     */
    private fun getBookmarkAction(
        currentTrack: QueueItem,
        isBookmarked: Boolean?,
    ): BookmarkAction = when {
        currentTrack.id is AudioKey && isBookmarked != null -> if (isBookmarked) BookmarkAction.REMOVE else BookmarkAction.ADD
        else -> BookmarkAction.HIDDEN
    }

    /**
     * These ids are attached to each CustomAction and are what tell the four buttons apart, so
     * they must stay distinct.
     */
    private companion object {
        const val CUSTOM_ACTION_REWIND = "custom_action_rewind"
        const val CUSTOM_ACTION_FAST_FORWARD = "custom_action_fast_forward"
        const val CUSTOM_ACTION_ADD_BOOKMARK = "custom_action_add_bookmark"
        const val CUSTOM_ACTION_REMOVE_BOOKMARK = "custom_action_remove_bookmark"
    }
}
