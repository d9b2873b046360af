package unnamed

/** A change to the player queue, applied by QueueManagerImpl one after the other (InsertTracksAction stands in Java). */
interface QueueAction

/** Makes the track at [index] the active one. */
data class SkipToItem(val index: Int, val playlistId: String?) : QueueAction

/** Empties the queue. */
data object Next : QueueAction

/** Keeps the tracks before the active one. */
data object Previous : QueueAction

/** Puts [tracks] after the active track as its "more of" list, under [title]. */
data class SetMoreOf(val tracks: List<QueueItem>, val title: String?) : QueueAction

/** The queue as edited: the ids of [inserted] tracks and of [removed] ones. */
data class QueueUpdate(val inserted: List<String>, val removed: List<String>) : QueueAction

/** Where inserted tracks go: [Top] right after the active track, [Bottom] at the end. */
enum class Position { Top, Bottom }
