/*
 * Toggles a publisher favorite for a livestream and reports the outcome as one consumable message,
 * like the livestream toggle, but a removal can offer an undo link. The undo does not run inside
 * this suspending call; it is launched in the interactor's scope when its action is invoked.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import de.dradefen.apps.functionality.shared.wording_matrix.R as WordingR
import de.dradefen.apps.ui.compound.common.R
import de.dradefen.apps.ui.design.system.icons.R as IconR
import de.dradefen.apps.utils.loading.filterResult
import unnamed.ConsumableMessageAction
import unnamed.ErrorWithCause
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.TextById
import unnamed.TaskResult
import unnamed.FavoriteLivestream
import unnamed.TeaserDependencies
import unnamed.ToggleResultKind
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun TeaserInteractorImpl.handleFavoritePublisherToggle(ctx: TeaserDependencies, event: FavoriteLivestream) {
    val result = ctx.favoritePublisher(event.publisherId, event.livestreamId).filterResult().first() as TaskResult

    when (result) {
        is PageLoading -> ctx.consumableMessages.send(ErrorWithCause(result.cause))
        is PageLoaded -> {
            ctx.consumableMessages.send(
                when (val data = result.data as ToggleResultKind) {
                    ToggleResultKind.ADDED -> TextById(R.string.info_msg_favorite_add, IconR.drawable.ic_heart_filled, 0)
                    is ToggleResultKind.Removed -> {
                        // Wraps the suspending undo in a plain lambda that launches it; a null
                        // undoAction yields no lambda, so the message carries no action.
                        val undoAction = data.undoAction?.let { { undoFavoritePublisher(it) } }

                        TextById(
                            WordingR.string.wm_radioExperience_wellenHeimat_snackbar_waveAndPushUnsubscribed_text,
                            IconR.drawable.ic_heart,
                            undoAction?.let { ConsumableMessageAction(WordingR.string.wm_snackbar_Undo_link, it) },
                        )
                    }
                }
            )
        }
    }
}

/**
 * Returns at once, and the launched coroutine runs the undo in scope.
 */
private fun TeaserInteractorImpl.undoFavoritePublisher(undoAction: suspend () -> Unit) {
    scope.launch {
        undoAction()
    }
}
