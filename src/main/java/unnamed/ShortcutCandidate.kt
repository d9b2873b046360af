package unnamed

import androidx.core.content.pm.ShortcutInfoCompat

/** A pinned shortcut that the Schlagerwelt migration may relabel; [needsMigration] if its action URI is not yet the default path. */
data class ShortcutCandidate(val shortcut: ShortcutInfoCompat, val needsMigration: Boolean)
