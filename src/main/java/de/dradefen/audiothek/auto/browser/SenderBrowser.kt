/*
 * Builds the browse list for a single publication service, selected by parentId, with its live
 * streams as playable items followed by its program sets as browsable items. The constructor turns
 * parentId into a deep link and pairs a GraphQL request for that id with the repository's
 * observable for the request, so browse() reads whatever that observable already holds. browse()
 * first loads synchronously if needed, then resolves the current value. It then replaces the audio
 * player's queue with the streams as a side effect before returning the items.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.observable.AudioObservable
import de.br.audioplayer.AudioPlayerManager
import di.AppComponent
import image.replaceVariables
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import media.imageAuthority
import media.mediaId
import media.toDeepLink
import observables.PublicationServiceObservable
import publication.PublicationServiceInteractor
import publication.PublicationServiceRequest
import repository.PublicationServiceRepository

class SenderBrowser(private val context: Context, parentId: String) {
    private val interactor: PublicationServiceInteractor

    init {
        val serviceId = parentId.toDeepLink()
        val request = PublicationServiceRequest(
            (ServiceLocator.component() as AppComponent).graphQLGateway(),
            serviceId
        )
        interactor = PublicationServiceInteractor(
            ExecutorServiceRegistry.getService(),
            request,
            PublicationServiceRepository.getInstance().observableFor(request.id) as PublicationServiceObservable,
            null
        )
    }

    fun browse(): List<MediaBrowserCompat.MediaItem> {
        val observable = interactor.observable
        // A load runs when nothing is cached yet, and also when the cached service has a null or
        // empty programSets list, so a service with no program sets is reloaded on every browse()
        // call.
        if (!observable.hasValue() || observable.value.programSets.isNullOrEmpty()) {
            // runBlocking holds the calling thread until load() finishes, while load() itself runs
            // on the IO dispatcher, so the reads below see the loaded value.
            runBlocking((ServiceLocator.component() as AppComponent).dispatchers().io()) { interactor.load() }
        }

        // The cast throws ClassCastException if resolve returns any other observable type.
        val publicationService = (PublicationServiceRepository.getInstance()
            .resolve(interactor.observable.value) as PublicationServiceObservable).value
        val streams = publicationService.streams
        // Each stream becomes a pair of a media item and an AudioObservable, and unzip splits the
        // pairs into two lists of equal length in the same order. For example, 3 streams give 3
        // items and 3 observables, so queue entry i belongs to livestream item i.
        val livestreams = streams.map { model ->
            val id = model.id
            val groupTitle = context.getString(de.dradefen.audiothek.auto.R.string.group_livestream)
            // A stream without a title is shown with an empty title.
            val title = model.title ?: ""
            val imageLink = model.imageLink

            MediaBrowserCompat.MediaItem(MediaDescriptionCompat.Builder()
                .setMediaId(id)
                .setTitle(title)
                .setIconUri(Uri.Builder()
                    .scheme("content")
                    .authority(imageAuthority(context))
                    .appendPath(imageLink.replaceVariables())
                    .build())
                .setExtras(Bundle().apply {
                    // The value 1 asks the browsing client to show playable items as a list.
                    putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
                    putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
                })
                .build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)  to
                    AudioObservable(model)
        }.unzip()

        // If programSets is null, no podcast items are added.
        val podcasts = publicationService.programSets?.map { set ->
            val id = set.id
            val groupTitle = context.getString(de.dradefen.audiothek.auto.R.string.group_podcasts)
            val imageLink = set.imageLink
            MediaBrowserCompat.MediaItem(MediaDescriptionCompat.Builder()
                .setMediaId(mediaId("Sendungen", id))
                .setTitle(set.title)
                .setIconUri(Uri.Builder()
                    .scheme("content")
                    .authority(imageAuthority(context))
                    .appendPath(imageLink.replaceVariables())
                    .build())
                .setExtras(Bundle().apply {
                    // The value 2 asks the browsing client to show browsable items as a grid.
                    putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
                    putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
                })
                .build(),
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
        } ?: emptyList()

        // This overwrites the whole player queue on every call, so it then holds only this
        // service's streams, in the same order as the livestream items.
        AudioPlayerManager.getInstance(context).queue.items = livestreams.second

        // Live streams come before podcasts in the returned list.
        return listOf(livestreams.first, podcasts)
                .flatten()
    }
}
