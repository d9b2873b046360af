/*
 * Exposes a publication service's image link, color, live streams and program sets from the
 * wrapped model. The color always comes from the model: a value of 0 means no color, and setColor
 * has no effect.
 */
package de.dradefen.audiothek.data.observable

import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.streams.StreamsModel
import de.dradefen.audiothek.data.repository.ProgramSetRepository

class PublicationServiceObservable(model: PublicationService) :
    DataObservable<PublicationService>(model), ColorItem {
    override val imageUrl: String?
        get() = get().imageLink

    override fun getColor(): Int? =
        if (hasColor()) {
            get().color
        } else null

    /**
     * This is intentionally empty, so callers cannot replace the model's color.
     */
    override fun setColor(color: Int) {}

    override fun hasColor(): Boolean = get().color != 0

    val liveStreams: List<StreamsModel>?
        get() = get().streams?.streams

    fun hasLiveStreams(): Boolean = get().hasStreams()

    val programSets: List<ProgramSetObservable>
        get() = ProgramSetRepository.get().createModelList(get().programSets)

    fun hasProgramSets(): Boolean = !get().programSets.isNullOrEmpty()
}
