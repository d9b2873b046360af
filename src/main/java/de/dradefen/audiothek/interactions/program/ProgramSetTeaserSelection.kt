/*
 * Handles a teaser action by unsubscribing the teaser's program set, but only when the
 * notification permission check returns true.
 */
package de.dradefen.audiothek.interactions.program

import dg.TeaserProps
import le.ProgramSetInteractor
import yb.UIEvents

internal suspend fun selectProgramSet(props: TeaserProps, interactor: ProgramSetInteractor) {
    UIEvents.handler.let {
        if (it.ensureNotificationPermission()) {
            interactor.detailUseCase.unsubscribe(props.item.programSet)
        }
    }
}
