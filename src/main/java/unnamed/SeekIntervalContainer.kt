package unnamed

/** Gives the settings screen the seek intervals' repository. */
class SeekIntervalContainer(@JvmField val seekInterval: SeekIntervalRepository)
