package unnamed

import de.dradefen.audiothek.datalegacy.model.AudioModel

/** A show's event streams as ShowSorter groups them, each group by start: live [now], [today] and [upcoming]; null where none. */
data class GroupedStreams(val now: List<AudioModel>?, val today: List<AudioModel>?, val upcoming: List<AudioModel>?)
