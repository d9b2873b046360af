package unnamed

/** Built by the service factory without arguments; the car browser service's cache of the audios it listed. */
class AudioCache
