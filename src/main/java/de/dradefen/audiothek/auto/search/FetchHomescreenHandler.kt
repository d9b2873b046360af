/*
 * On event 0, detaches the resolver's current callback from the home page observable. It then
 * picks the first section whose first teaser is an AudioModel and passes that section's audio
 * teasers to the resolver. If no section qualifies, setResults is never called.
 */
package de.dradefen.audiothek.auto.search

import de.dradefen.audiothek.data.model.AudioModel
import home.HomePageInteractor
import observables.HomePageObservable

class FetchHomescreenHandler(private val resolver: SearchAudioResolver, private val interactor: HomePageInteractor): (Int) -> Unit {

    override fun invoke(event: Int) {
        if (event == 0) {
            resolver.callback?.let { callback -> (interactor.observable as HomePageObservable).removeOnStateChangedListener(callback) }

            val homePage = (interactor.observable as HomePageObservable).model
            // This finds the first section whose first teaser is an audio.
            homePage.sections.firstOrNull { section ->
                section.teasers.firstOrNull()?.model is AudioModel
            }?.run {
                // Non-audio teasers are dropped even inside the chosen section; for example,
                // audio, collection, audio yields two results.
                resolver.setResults(teasers.mapNotNull { teaser -> teaser.model }.filterIsInstance<AudioModel>())
            }
        }
    }
}
