package unnamed

import de.dradefen.audiothek.datalegacy.model.AudioModel

/** The teasers of a page's entries, loaded by [loader] for the keys not yet in [teasers]. */
class TeaserCache(val loader: suspend (List<AudioKey>) -> List<AudioModel>) {
    val teasers = HashMap<AudioKey, AudioModel>()
}
