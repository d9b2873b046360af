package unnamed

import de.landerex.android.databasecompatibility.RoomAudioModelDataSourceImpl

/** Caches audio models from the local audio data source. */
class ContentCache(@JvmField val dataSource: RoomAudioModelDataSourceImpl)
