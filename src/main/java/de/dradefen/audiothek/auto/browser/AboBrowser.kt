/*
 * Builds the browsable media items for subscribed program sets. browse asks the subscription API
 * to sync, and when the callback reports status 0 it turns each program set in the observable's
 * current value into an item through programSetItem. Each item gets a media id under the
 * "Sendungen" root and an icon served through the app's content authority.
 */
package de.dradefen.audiothek.auto.browser

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import component.AppComponent
import de.dradefen.audiothek.data.model.ProgramSet
import deeplink.DeepLinks
import image.toImageName
import locator.ServiceLocator

class AboBrowser(
    private val context: Context
) {
    @Suppress("NestedBlockDepth")
    fun browse(): MutableList<MediaBrowserCompat.MediaItem> {
        val programSets = mutableListOf<MediaBrowserCompat.MediaItem>()

        // The result holds only the items the callback adds before browse returns. Any status
        // other than 0, or null programSets, leaves it empty.
        val interactor = (ServiceLocator.appComponent() as AppComponent).subscriptionApi()
        interactor
            .sync {
                when (it) {
                    0 -> {
                        interactor.observable().value.programSets?.forEach {
                            programSets += programSetItem(it)
                        }
                    }
                }
            }
        return programSets
    }

    private fun programSetItem(
        programSet: ProgramSet
    ): MediaBrowserCompat.MediaItem {
        val id = DeepLinks.mediaId("Sendungen", programSet.id)
        val title = programSet.title
        val iconUri = programSet.imageLink.toImageName()

        val extras = Bundle().apply {
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
        }
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(id)
            .setTitle(title)
            .setIconUri(Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(DeepLinks.authority(context))
                .appendPath(iconUri)
                .build())
            .setExtras(extras)
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }
}
