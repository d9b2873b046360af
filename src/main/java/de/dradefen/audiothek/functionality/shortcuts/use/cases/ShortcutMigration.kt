package de.dradefen.audiothek.functionality.shortcuts.use.cases

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ShortcutHelper
import unnamed.ShortcutInfoBuilder

internal suspend fun getShortcutsForMigration(
    context: Context,
    dispatcher: CoroutineDispatcher,
): List<ShortcutInfoBuilder> {
    val shortcuts = withContext(dispatcher) {
        ShortcutHelper.getShortcuts(context)
    }
    return shortcuts
}

internal suspend fun updateMigratedShortcuts(
    context: Context,
    shortcuts: List<ShortcutInfoBuilder>,
): Boolean = withContext(Dispatchers.IO) {
    ShortcutHelper.updateShortcuts(context, shortcuts)
}

/*
    Replaces only the data URI of each shortcut's last intent with the given page path.
 */
@SuppressLint("NewApi")
internal suspend fun updateShortcutActionUrisOnly(
    shortcuts: List<Pair<ShortcutInfoBuilder, String>>,
    context: Context,
) = withContext(Dispatchers.IO) {
    val shortcuts = shortcuts.mapNotNull { (build, pageId) ->
        val intent = try {
            // last() throws on an empty intent list, so such shortcuts turn into null and are
            // dropped.
            build.intents.last()
        } catch (e: Throwable) {
            null
        }
        intent ?: return@mapNotNull null

        // Only id and intent are set, on a copy of the old intent. pageId goes straight after the
        // host, so "/x" ends the URI in "/x".
        ShortcutInfo.Builder(context, build.id)
            .setIntent(Intent(intent).setData(Uri.parse("https://www.media-portal.example$pageId")))
            .build()
    }
    // No usable shortcuts, so the system service is never queried.
    if (shortcuts.isEmpty()) return@withContext
    val shortcutManager = context.getSystemService(ShortcutManager::class.java)
    // If the manager is null, nothing is updated.
    shortcutManager?.updateShortcuts(shortcuts)
}
