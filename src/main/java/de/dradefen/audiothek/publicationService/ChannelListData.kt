/*
 * Feeds a channel's list screen. Its items are the program sets of the given publication service
 * model, and loading is delegated to an interactor created for that model.
 */
package de.dradefen.audiothek.publicationService

import android.content.Context

import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.layer.publicationService.PublicationServiceInteractor
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.observable.PublicationServiceObservable
import de.dradefen.audiothek.fragment.HeaderScrollPageListData

class ChannelListData(context: Context,
                      model: PublicationServiceObservable)
    : HeaderScrollPageListData<PublicationServiceObservable, ObservableStateInteractor<*, *>>(context, model) {

    /**
     * Asks for a reload only when the model has no program sets yet. Channels that already carry
     * their sets show them without a fetch.
     */
    init {
        if (!model.hasProgramSets()) {
            interactor.reload()
        }
    }

    override fun createInteractor(model: PublicationServiceObservable): ObservableStateInteractor<*, *> {
        return PublicationServiceInteractor.create(model)
    }

    /**
     * Returns the model's own list, so the shown items are the model's program sets.
     */
    override fun getDataItems(model: PublicationServiceObservable): MutableList<ProgramSetObservable> {
        return model.programSets
    }

}
