/*
 * Fills a BaseErrorLayout with a connection message and a try-again button text when constructed.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import de.dradefen.audiothek.R
import zd.NetworkInfo

class EsOfflineErrorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseErrorLayout(context, attrs, defStyleAttr) {

    init {
        // The message is chosen once: the connection title when NetworkInfo reports Offline, the
        // server error title for any other type. Later network changes do not update it.
        val message =
            if (NetworkInfo.typeOf(context) == "Offline")
                context.getString(R.string.es_connection_title)
            else
                context.getString(R.string.es_connection_server_error_title)

        val buttonText = context.getString(R.string.try_again)
        // The model carries no click listener.
        setModel(
            BaseErrorLayout.ErrorLayoutModel(
                message,
                buttonText,
                null
            )
        )
    }


}
