package unnamed

import de.dradefen.audiothek.datalegacy.model.AudioModel
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write

/** Built by the service factory without arguments; the car browser service's cache of the audios it listed. */
class AudioCache {
    /** Guards [audios]; readers copy them under the read lock. */
    @JvmField val lock = ReentrantReadWriteLock()

    /** The listed audios by id, in the order they were first listed. */
    @JvmField val audios = LinkedHashMap<String, AudioModel>()

    /** Keeps each audio under its id; an id listed again keeps its place and takes the newer model. */
    fun add(listed: List<AudioModel>) = lock.write {
        listed.forEach { audios[it.id] = it }
    }
}
