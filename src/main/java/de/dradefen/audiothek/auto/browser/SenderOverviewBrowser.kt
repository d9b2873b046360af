/*
 * Lists every publication service of every organization as a browsable grid item, with items
 * grouped under the organization's name. The organizations are loaded synchronously on the IO
 * dispatcher only when the interactor is empty, and otherwise the cached value is reused. A null
 * organization list or a null service list is treated as empty, so the result can be an empty list
 * but never null.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import di.AppComponent
import image.replaceVariables
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import media.imageAuthority
import media.mediaId

class SenderOverviewBrowser(private val context: Context) {

    private val interactor = OrganizationsInteractorRegistry.getInteractor()

    fun browse(): List<MediaBrowserCompat.MediaItem> {
        if (interactor.isEmpty()) {
            runBlocking((ServiceLocator.component() as AppComponent).dispatchers().io()) { interactor.load() }
        }

        // flatMap keeps the organizations in order and places each organization's services next to
        // each other, so each group title forms one run of items.
        return interactor.observable.value.items?.flatMap { organization ->
            organization.publicationServices?.map { publicationService ->
                val id = publicationService.id
                // A null organization name gives an empty group title, and every service of that
                // organization shares that title.
                val groupTitle = organization.name ?: ""
                val title = publicationService.title ?: ""
                val imageLink = publicationService.imageLink

                MediaBrowserCompat.MediaItem(MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId("Radio", id))
                    .setTitle(title)
                    .setIconUri(Uri.Builder()
                        .scheme("content")
                        .authority(imageAuthority(context))
                        .appendPath(imageLink.replaceVariables())
                        .build())
                    .setExtras(Bundle().apply {
                        putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
                        putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
                    })
                    .build(),
                    MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
            }.orEmpty()
        }.orEmpty()
    }
}
