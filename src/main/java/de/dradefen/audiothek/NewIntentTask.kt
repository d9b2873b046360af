/*
 * Handles an incoming intent by resolving it to one of three outcomes: a list of deep-link actions
 * run in order, an external intent passed to startActivity, or a not-found toast. Each processing
 * action runs in its own coroutine on the lifecycle scope, so it may finish after later navigation
 * or player expansion. The pending deep-link intent is then cleared if it is this one.
 */
package de.dradefen.audiothek

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import de.dradefen.apps.ui.design.system.icons.R as helpR
import kotlinx.coroutines.launch
import unnamed.AppLoggers
import unnamed.DeepLinkActions
import unnamed.ExpandPlayerAction
import unnamed.ExternalIntent
import unnamed.NavigateDeepLinkAction
import unnamed.NotFound
import unnamed.ProcessDeepLinkAction
import unnamed.TextById
import unnamed.logThrowable

private val logger = AppLoggers.logger

/** Resolves the deep link of the intent and runs its actions, starts the external intent or reports it as not found. */
internal suspend fun MainActivity.handleNewIntent(intent: Intent) {
    when (val action = resolveDeepLinkUseCase.resolveAction(intent)) {
        is DeepLinkActions -> {
            action.actions.forEach {
                when (it) {
                    is ProcessDeepLinkAction -> lifecycleScope.launch {
                        processDeepLinkAction(it)
                    }

                    is NavigateDeepLinkAction -> appNavigator.navigate(it.navTarget)
                    ExpandPlayerAction -> expandPlayer()
                }
            }
        }

        is ExternalIntent -> try {
            // A failure to start the external intent is logged and not rethrown, so the pending
            // intent is still cleared below.
            startActivity(action.intent)
        } catch (ex: Exception) {
            logger.logThrowable(ex)
        }

        is NotFound -> consumableMessagesSender.send(
            TextById(R.string.toast_deeplink_not_found, helpR.drawable.ic_help, 0)
        )
    }
    // Only a pending intent equal to this one is cleared; any other pending intent is kept.
    if (pendingDeepLinkIntent == intent) {
        pendingDeepLinkIntent = null
    }
}
