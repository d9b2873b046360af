/*
 * Hosts the screen for one publication service. It creates the view model from the "id" argument
 * and attaches error, toolbar, header, transparent toolbar and list behaviors that all read from
 * that view model. It then picks a stream to play, but only once the service data is loaded,
 * either right away or from an observer on that data.
 */
package de.dradefen.audiothek.publicationService

import android.os.Bundle
import androidx.fragment.app.viewModels
import be.PublicationServiceRootBinding
import bg.PublicationServiceHeaderItem
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.fragment.behavior.TransparentToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import dg.toPathSegment
import ee.BaseBindingFragment
import fe.ErrorBehavior
import fe.HeaderBehavior
import gf.MultiItemBinder
import pe.HeaderData
import tj.DeepLinks

class PublicationServiceFragment :
    BaseBindingFragment<PublicationServiceRootBinding>() {

    /**
     * A missing arguments bundle or a missing "id" key gives an empty id, which is still passed to
     * the factory.
     */
    private val viewModelLazy = viewModels<PublicationServiceViewModel> {
        PublicationServiceViewModel.Factory(arguments?.getString("id", "") ?: "")
    }

    private val toolbarTitleLazy = lazy { arguments?.getString("title") ?: "" }

    val viewModel: PublicationServiceViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ErrorBehavior(viewModel))
        // The static title argument is shown first, and serviceData is handed over as the
        // observable toolbar title.
        addBehavior(
            ToolbarBehavior(
                this,
                toolbarTitleLazy.value,
                R.menu.menu_toolbar,
                toolbarTitle = viewModel.serviceData
            )
        )
        addBehavior(
            HeaderBehavior(
                HeaderData(
                    viewModel.serviceData.model.title ?: "",
                    DeepLinks.buildUri(
                        "sender",
                        viewModel.serviceData.model.id
                    ),
                    viewModel.serviceData.imageUrl,
                    bookmarkState = viewModel.headerData
                )
            )
        )
        addBehavior(TransparentToolbarBehavior(this))
        // The multi binder gets a single section binder, for PublicationServiceHeaderItem rows
        // with the publication_service_header_root layout.
        addBehavior(
            ListBehavior(
                this,
                viewModel,
                MultiItemBinder(
                    SectionItemDataBinder(
                        PublicationServiceHeaderItem::class.java,
                        24,
                        R.layout.publication_service_header_root
                    )
                )
            )
        )
        // Both keys are optional, but requireArguments throws if the fragment has no arguments
        // bundle at all.
        val deepLink = requireArguments().getString("deepLink", null)
        val streamId = requireArguments().getString("streamId", null)
        val model = viewModel
        val isDeepLink = deepLink != null

        // The deep link's second to last segment names the stream; the stream id is the fallback
        fun findStreamToPlay() = deepLink?.let {
            // For "a/b/c" the split gives [a, b, c], and "b" is compared with each audio title's
            // path segment. If no title matches, or there is no deep link, the stream id lookup
            // runs instead.
            val splitDeepLink = it.split("/")
            val title = splitDeepLink.getOrNull(splitDeepLink.size - 2)
            model.serviceData.audioModels?.firstOrNull { audio -> toPathSegment(audio.title) == title }
        } ?: streamId?.let { streamId -> model.serviceData.audioModels.firstOrNull { it.id == streamId } }

        fun onDataChanged() {
            // Nothing happens when no stream matches. startStream plays only for a deep link, so a
            // stream id alone selects a stream but starts nothing.
            val streamToPlay = findStreamToPlay() ?: return
            PublicationServiceViewModel.startStream(
                isDeepLink,
                model,
                streamToPlay
            )
        }

        // Data that is already loaded is handled right away; otherwise onDataChanged is registered
        // as the callback for serviceData.
        if (model.serviceData.isLoaded) {
            onDataChanged()
        } else {
            model.observe(model.serviceData) { onDataChanged() }
        }
    }

    override fun getLayoutId(): Int = R.layout.publication_service_root
}
