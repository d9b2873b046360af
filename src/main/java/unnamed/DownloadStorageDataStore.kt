package unnamed

/** The store behind the download storage texts of the settings; built without arguments. */
class DownloadStorageDataStore
