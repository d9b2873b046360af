/*
 * Chooses user-facing error strings by checking connectivity. When the device reports a
 * connection, a failure is treated as a server error; otherwise it is treated as being offline.
 * The program-set and search variants return null when showOfflineMessage is false, so callers can
 * show no message at all.
 */
package de.dradefen.audiothek.views.utils

import android.content.Context
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.ConnectionManager

class ConnectionUIHandler private constructor() {

    companion object {

        fun isConnected(context: Context): Boolean {
            return ConnectionManager.isConnected(context)
        }

        @JvmStatic
        fun getOfflineText(context: Context): String? {
            return context.getString(if (isConnected(context))
                R.string.es_connection_server_error_title else
                R.string.es_connection_title)
        }

        @JvmStatic
        fun getProgramSetOfflineText(context: Context, showOfflineMessage: Boolean,
                                     programSetContainsItems: Boolean): String? {
            // Returning null here skips the connectivity check entirely.
            if (!showOfflineMessage) return null
            // With items present, connectivity picks server-error or offline text; with no items,
            // the not-found text is used whatever the connection state.
            return context.getString(
                    if (programSetContainsItems)
                        (if (isConnected(context))
                            R.string.program_set_offline_server_error else
                            R.string.program_set_offline)
                    else R.string.program_set_not_found
            )
        }

        @JvmStatic
        fun getSearchOfflineText(context: Context, showOfflineMessage: Boolean): String? {
            if (!showOfflineMessage) return null
            return context.getString(
                    if (isConnected(context))
                        R.string.search_offline_server_error else
                        R.string.search_offline
            )
        }
    }
}
