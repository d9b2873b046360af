/*
 * Provides endless-scrolling list data for a program set page. Its interactor is built from the
 * model and the given settings, and its rows are taken from the model's timeline items.
 */
package de.dradefen.audiothek.programSet

import android.content.Context

import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.layer.programSet.ProgramSetInteractor
import de.dradefen.audiothek.data.layer.programSet.ProgramSetSettings
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.fragment.EndlessHeaderScrollPageListData

class ProgramSetListData(
        context: Context,
        model: ProgramSetObservable,
        private val settings: ProgramSetSettings
) : EndlessHeaderScrollPageListData<ProgramSetObservable, ObservablePageStateInteractor<*, *>>(context, model) {
    init {
        // A program set with no items yet starts a reload at construction, while one that already
        // has items is shown as it is, without reloading.
        if (!model.get().hasItems()) interactor.reload()
    }

    override fun createInteractor(model: ProgramSetObservable): ObservablePageStateInteractor<*, *> =
            ProgramSetInteractor.create(model, settings)

    override fun getDataItems(model: ProgramSetObservable): List<*> =
            model.timelineItems
}
