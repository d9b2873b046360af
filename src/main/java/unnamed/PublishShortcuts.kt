package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/** Reports each of the app's shortcuts named by [shortcutIds] as used, so the system ranks those conversations first. */
fun publishShortcuts(context: Context, shortcutIds: List<String>) {
    shortcutIds.forEach { ShortcutManagerCompat.reportShortcutUsed(context, it) }
}
