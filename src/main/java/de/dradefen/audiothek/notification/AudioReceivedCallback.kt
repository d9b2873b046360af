/*
 * Packs a program set id and an audio into a no-argument function that passes both to the
 * service's subscriptionInteractor.addNewAudio.
 */
package de.dradefen.audiothek.notification

import de.dradefen.audiothek.data.model.AudioModel

class AudioReceivedCallback(
    private val service: NotificationService,
    private val programSetId: String,
    private val audio: AudioModel
) : () -> Unit {
    override fun invoke() {
        service.subscriptionInteractor.addNewAudio(programSetId, audio)
    }
}
