/*
 * Reads pinned launcher shortcuts and rewrites their intents so each opens a page path, alongside
 * helpers that pull a path from a link, unwrap loaded page data and pick a publisher logo by brand
 * color. Pinned shortcuts from getShortcutsForMigration can be paired with paths and passed to
 * updateShortcutActionUrisOnly, which checks the API level before rebuilding and pushing them.
 * updateMigratedShortcuts pushes already built compat shortcuts unchanged.
 */
package de.dradefen.audiothek.functionality.shortcuts.use.cases

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Build
import de.dradefen.apps.functionality.shared.entities.BrandColorRequires
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ExternalLink
import unnamed.ItemStreamRef
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.Publisher3
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat

internal suspend fun getShortcutsForMigration(
    context: Context,
    dispatcher: CoroutineDispatcher,
): List<ShortcutInfoCompat> {
    val shortcuts = withContext(dispatcher) {
        // FLAG_MATCH_PINNED limits the result to shortcuts the user pinned.
        ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
    }
    return shortcuts
}

internal suspend fun updateMigratedShortcuts(
    context: Context,
    shortcuts: List<ShortcutInfoCompat>,
): Boolean = withContext(Dispatchers.IO) {
    ShortcutManagerCompat.updateShortcuts(context, shortcuts)
}

/*
    Replaces only the data URI of each shortcut's last intent with the given page path.
 */
@SuppressLint("NewApi")
internal suspend fun updateShortcutActionUris(
    shortcuts: List<Pair<ShortcutInfoCompat, String>>,
    context: Context,
) = withContext(Dispatchers.IO) {
    val shortcuts = shortcuts.mapNotNull { (build, pageId) ->
        val intent = try {
            // last() throws on an empty intent list; the catch turns that, or any failure reading
            // intents, into a skipped shortcut.
            build.intents.last()
        } catch (e: Throwable) {
            null
        }
        intent ?: return@mapNotNull null

        // Rebuilds the shortcut with only its id and a copy of its old intent; pageId is appended
        // straight after the host, so "/abc" yields host + "/abc".
        ShortcutInfo.Builder(context, build.id)
            .setIntent(Intent(intent).setData(Uri.parse("https://www.media-portal.example$pageId")))
            .build()
    }
    // Every pair was skipped, so there is nothing to push.
    if (shortcuts.isEmpty()) return@withContext
    val shortcutManager = context.getSystemService(ShortcutManager::class.java)
    // updateShortcutActionUrisOnly checks for API 25 before this framework call runs.
    shortcutManager?.updateShortcuts(shortcuts)
}

fun getPath(externalLink: ExternalLink): String? {
    // Only ItemStreamRef targets yield a path, e.g. "/a/b/" becomes "a/b"; any other target gives
    // null.
    return (externalLink.target as? ItemStreamRef)?.path?.trim('/')
}

/** The data of a loaded state as [T]; null for any other state. */
@Suppress("UNCHECKED_CAST")
fun <T> PageState.asLoadedDataOrNull(): T? = (this as? PageLoaded)?.data as T?

fun getDisplayName(publisher: Publisher3): String {
    // The when has no else branch, so it must cover every BrandColorRequires value.
    return when (publisher.brandColorRequires) {
        BrandColorRequires.LIGHT -> publisher.logo1x1LightPNG
        BrandColorRequires.DARK -> publisher.logo1x1DarkPNG
    }
}

suspend fun updateShortcutActionUrisOnly(
    context: Context,
    shortcutInfoBuilders: List<Pair<ShortcutInfoCompat, String>>,
    dispatcher: CoroutineDispatcher,
) {
    // Empty input or a device below API 25 makes this a no-op.
    if (shortcutInfoBuilders.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        withContext(dispatcher) {
            updateShortcutActionUris(
                shortcuts = shortcutInfoBuilders,
                context = context,
            )
        }
    }
}
