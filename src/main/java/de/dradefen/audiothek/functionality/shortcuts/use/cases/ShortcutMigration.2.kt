package de.dradefen.audiothek.functionality.shortcuts.use.cases

import android.content.Context
import android.os.Build
import de.dradefen.apps.functionality.shared.entities.teaser.Publisher.BrandColorRequires
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.ExternalLink
import unnamed.ItemStreamRef
import unnamed.Publisher3
import unnamed.ShortcutInfoBuilder
import unnamed.trimChar

fun getPath(externalLink: ExternalLink): String? {
    // Only ItemStreamRef targets yield a path. Any other target returns null and never matches
    // defaultKey.
    return (externalLink.target as? ItemStreamRef)?.path?.trimChar('/')
}

suspend fun getShortcutsForMigration(
    context: Context,
    dispatcher: CoroutineContextProvider,
): List<ShortcutInfoBuilder> = withContext(dispatcher) { context.loadShortcuts() }

fun getDisplayName(publisher: Publisher3): String {
    return when (publisher.brandColorRequires) {
        BrandColorRequires.LIGHT -> publisher.logo1x1LightPNG
        BrandColorRequires.DARK -> publisher.logo1x1DarkPNG
    }
}

suspend fun updateShortcutActionUrisOnly(
    context: Context,
    shortcutInfoBuilders: List<Pair<ShortcutInfoBuilder, String>>,
    dispatcher: CoroutineContextProvider,
) {
    // Skipped when there is nothing to update or below API 25, where the platform has no
    // ShortcutManager.
    if (shortcutInfoBuilders.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        withContext(dispatcher) {
            updateShortcutActionUris(
                shortcuts = shortcutInfoBuilders,
                context = context,
            )
        }
    }
}
