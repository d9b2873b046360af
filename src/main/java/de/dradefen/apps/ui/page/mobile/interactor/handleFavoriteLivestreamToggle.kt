package de.dradefen.apps.ui.page.mobile.interactor

import de.dradefen.apps.functionality.shared.entities.ToggleResult
import de.dradefen.apps.ui.compound.common.R
import de.dradefen.apps.ui.design.system.icons.R as IconR
import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.flow.first
import unnamed.ConsumableMessage
import unnamed.ConsumableMessage.TextById
import unnamed.TaskResult
import unnamed.FavoriteLoopstream
import unnamed.TeaserDependencies

internal suspend fun TeaserInteractorImpl.handleFavoriteLivestreamToggle(
    ctx: TeaserDependencies,
    event: FavoriteLoopstream,
) {
    // As with publishers, only the first filtered toggle result is used.
    val result = ctx.livestreamToggle.invoke(event.livestreamId).filterResult().first()

    when (result) {
        is TaskResult.Loading -> ctx.consumableMessages.send(ConsumableMessage.ErrorWithCause(result.cause))
        is TaskResult.OK -> ctx.consumableMessages.send(
            // The remove result has no undo action
            when (result.data) {
                // This when is an expression with no else branch, so every ToggleResult value
                // needs its own message here.
                ToggleResult.ADD_OK -> TextById(R.string.info_msg_favorite_add, IconR.drawable.ic_heart_filled)
                ToggleResult.REMOVE_OK -> TextById(R.string.info_msg_favorite_loopstream_remove, IconR.drawable.ic_heart)
            },
        )
    }
}
