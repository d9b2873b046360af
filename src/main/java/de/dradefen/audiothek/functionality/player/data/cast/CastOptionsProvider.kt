/*
 * Supplies the Cast framework with options that name the receiver application id, and declares no
 * additional session providers by returning null.
 */
package de.dradefen.audiothek.functionality.player.data.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()
            .setReceiverApplicationId("YOUR_CAST_RECEIVER_APP_ID")
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
