/*
 * Preferences storage for a ChannelServiceItem under the name "preferredChannels".
 * initEmptyDataWrapper hands the base storage a fresh, empty ChannelServiceItem.
 */
package de.dradefen.audiothek.data.preferences.channel

import android.content.Context
import de.dradefen.audiothek.data.preferences.PreferencesStorage

class ChannelServiceStorage(context: Context) :
    PreferencesStorage<ChannelServiceItem>(ChannelServiceItem::class.java, context) {

    override fun getPrefsName(): String {
        return "preferredChannels"
    }

    override fun initEmptyDataWrapper(): ChannelServiceItem {
        return ChannelServiceItem()
    }
}
