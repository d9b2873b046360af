package unnamed

/** A use case over one dependency (the application scope, the download queue), the byte telling its kind apart. */
class DownloadStateUseCase(@JvmField val dependency: Any, @JvmField val kind: Byte)
