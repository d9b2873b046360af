/*
 * Resolves a media id to an audio and starts playing it. resolve() loads an AudioIdRequest through
 * DetailLoader, using the AudioObservable cached in AudioRepository. It registers a listener, then
 * starts an async reload; on event 0 the listener detaches itself and plays the loaded model.
 */
package de.dradefen.audiothek.auto.search

import audio.AudioIdRequest
import audio.DetailLoader
import component.AppComponent
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.observable.AudioObservable
import locator.ServiceLocator
import registry.AudioRepository

class MediaIdAudioResolver(val mediaId: String) {

    var resultCallback: ((Int) -> Unit)? = null

    fun resolve() {
        val request = AudioIdRequest(mediaId)
        val interactor = DetailLoader(
            ExecutorServiceRegistry.executorService(),
            request,
            AudioRepository.instance().get(request.id) as AudioObservable,
            null
        )

        val callback: (Int) -> Unit = {
            if (it == 0) {
                resultCallback?.let { listener ->
                    interactor.observable.removeOnStateChangedListener(listener)
                }
                val audio = interactor.observable.model
                ServiceLocator.instance<AppComponent>().playback().play(audio)
            }
        }
        // Stored so the lambda, which cannot refer to itself, can remove itself through
        // resultCallback once it fires with 0.
        resultCallback = callback

        interactor.observable.addOnStateChangedListener(callback)
        interactor.asyncReload()
    }
}
