package unnamed

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl

/** The groupings, from the local groupings data source. */
class GroupingsProvider(@JvmField val dataSource: GroupingsLocalDataSourceImpl)
