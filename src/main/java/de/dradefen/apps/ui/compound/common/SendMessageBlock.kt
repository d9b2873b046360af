/*
 * Wraps one UiError as a suspend block that, whatever scope it is given, sends it on the sender's
 * channel.
 */
package de.dradefen.apps.ui.compound.common

import kotlinx.coroutines.CoroutineScope
import unnamed.UiError

class SendMessageBlock(
    private val sender: ConsumableMessagesSender, private val message: UiError,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sender.channel.send(message)
    }
}
