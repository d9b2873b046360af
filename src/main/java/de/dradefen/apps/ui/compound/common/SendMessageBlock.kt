package de.dradefen.apps.ui.compound.common

class SendMessageBlock(
    private val sender: ConsumableMessagesSenderImpl, private val message: UiError,
) {
    /**
     * Sends the same fixed message to the sender's sink on every call.
     */
    suspend operator fun invoke(scope: CancellableJob) {
        sender.messageSink.send(message)
    }
}
