/*
 * When the event is 0, passes the program set's items to the resolver as results; any other event
 * value is ignored.
 */
package de.dradefen.audiothek.auto.search

import de.dradefen.audiothek.data.observable.ProgramSetObservable
import programset.ProgramSetInteractor

class FetchProgramSetHandler(private val resolver: SearchAudioResolver, private val interactor: ProgramSetInteractor): (Int) -> Unit {

    override fun invoke(event: Int) {
        if (event == 0) {
            resolver.setResults((interactor.observable as ProgramSetObservable).model.items)
        }
    }
}
