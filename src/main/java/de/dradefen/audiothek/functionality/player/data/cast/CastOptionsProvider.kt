package de.dradefen.audiothek.functionality.player.data.cast

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.internal.cast.zzhc
import unnamed.hoc

class CastOptionsProvider {

    /**
     * Builds a new CastOptions on each call. The namespace and extras lists start empty, launch
     * options keep their defaults, and media options come from the defaults fetched just above.
     */
    fun getCastOptions(context: Context): CastOptions {
        val namespaces = ArrayList<String>()
        val launchOptions = LaunchOptions()
        val defaults = zzhc.zzb()
        val extras = ArrayList<Int>()
        val mediaOptions = defaults.zza(CastOptions.N) as CastMediaOptions
        return CastOptions(
            "YOUR_CAST_RECEIVER_APP_ID",
            namespaces,
            false,
            launchOptions,
            true,
            mediaOptions,
            true,
            0.05000000074505806,
            false,
            false,
            false,
            extras,
            true,
            false,
            CastOptions.L,
            CastOptions.M,
            false,
            false
        )
    }

    /**
     * No additional session providers are supplied.
     */
    fun getAdditionalSessionProviders(context: Context): List<hoc>? = null
}
