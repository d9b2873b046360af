package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository

/**
 * The local-network permission cast discovery needs from Android 16 on (before, the app holds it
 * by its manifest).
 */
class LocalNetworkPermission(private val context: Context) {
    fun hasLocalNetworkPermission(): Boolean =
        Build.VERSION.SDK_INT < 36 ||
            context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == PackageManager.PERMISSION_GRANTED

    /** Opens the app's settings page, where the user grants it (the router has no activity to ask from). */
    fun prompt() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** Where the play use case looks an item up: the audios and the permanent livestreams. */
    class Repositories(
        @JvmField val audioRepository: AudioRepository,
        @JvmField val permanentLivestreamRepository: PermanentLivestreamRepository,
    )
}
