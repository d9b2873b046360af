/*
 * Toggles a livestream's favorite state and posts one consumable message: an error carrying the
 * result's cause, or a confirmation text with a filled heart on add and an outline heart on
 * remove.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import de.dradefen.apps.functionality.shared.entities.ToggleResult
import de.dradefen.apps.ui.compound.common.R
import de.dradefen.apps.ui.design.system.icons.R as IconR
import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.flow.first
import unnamed.ErrorWithCause
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.TaskResult
import unnamed.TextById
import unnamed.FavoriteLoopstream
import unnamed.TeaserDependencies

internal suspend fun TeaserInteractorImpl.handleFavoriteLivestreamToggle(
    ctx: TeaserDependencies,
    event: FavoriteLoopstream,
) {
    // Only the first emission that passes filterResult is awaited, and the flow stops being
    // collected after it; the cast throws if that value is not a TaskResult.
    val result = ctx.livestreamToggle.invoke(event.livestreamId).filterResult().first() as TaskResult

    when (result) {
        is PageLoading -> ctx.consumableMessages.send(ErrorWithCause(result.cause))
        is PageLoaded -> ctx.consumableMessages.send(
            // The remove result has no undo action
            when (result.data as ToggleResult) {
                ToggleResult.ADD_OK -> TextById(R.string.info_msg_favorite_add, IconR.drawable.ic_heart_filled, 0)
                ToggleResult.REMOVE_OK -> TextById(R.string.info_msg_favorite_loopstream_remove, IconR.drawable.ic_heart, 0)
            },
        )
    }
}
