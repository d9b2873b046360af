package de.dradefen.audiothek.profile

import java.io.Serializable

/**
 * Serializable, so recentTab, starting at 0, survives Java serialization.
 */
class RecentProfileTabItem : Serializable {
    // Indicate Which Tab User Is Currently At
    var recentTab = 0
}
