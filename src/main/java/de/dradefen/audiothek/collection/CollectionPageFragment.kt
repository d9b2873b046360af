/*
 * Shows a collection page. The fragment builds its view model from the "itemId" argument and
 * attaches error, toolbar, transparent-toolbar and list behaviors. Once the view is bound, it
 * hides the toolbar background and hands the page observable to the binding.
 */
package de.dradefen.audiothek.collection

import android.os.Bundle
import androidx.fragment.app.viewModels
import behaviors.ErrorBehavior
import binders.MultiItemBinder
import databinding.CollectionRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.fragment.behavior.TransparentToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import fragments.BaseBindingFragment
import header.CollectionHeader

class CollectionPageFragment : BaseBindingFragment<CollectionRootBinding>() {

	private val viewModel: CollectionPageViewModel by viewModels {
		// A missing arguments bundle or a missing key both yield an empty id, which goes to the
		// factory unchanged.
		val id = arguments?.getString("itemId", "") ?: ""
		CollectionPageViewModel.Factory(id)
	}

	val toolbarTitle by lazy {
		arguments?.getString("title") ?: ""
	}

	override val layoutId = R.layout.collection_root

	override fun N(savedInstanceState: Bundle?) {
		super.N(savedInstanceState)

		addBehavior(ErrorBehavior(viewModel))
		addBehavior(
			ToolbarBehavior(
				this,
				title = toolbarTitle,
				menuId = R.menu.menu_toolbar,
				pageObservable = viewModel.pageObservable
			)
		)
		addBehavior(TransparentToolbarBehavior(this))
		addBehavior(
			ListBehavior(
				this,
				viewModel,
				MultiItemBinder(
					SectionItemDataBinder(CollectionHeader::class.java, 24, R.layout.collection_header_cell_root),
				)
			)
		)
	}

	override fun onViewBound() {
		super.onViewBound()

		// Toolbar background starts fully transparent
		binding?.toolbar?.toolbarBackground?.alpha = 0f
		// This binds the same observable the toolbar behavior receives, so the layout and the
		// toolbar follow one page state.
		binding?.setPage(viewModel.pageObservable)
	}
}
