/*
 * Shows one category page, chosen by the "id" string in the fragment arguments. onAttach reads the
 * id, and the view model is created with it on first access, so the view model must not be used
 * before attach. onCreate registers error, navigation, toolbar, header, transparent-toolbar,
 * insets and list behaviors, all fed from that view model. onBindingCreated binds the category
 * model and connects swipe-to-refresh to the category loader. isSameCategory lets callers check
 * whether a bundle targets this same category.
 */
package de.dradefen.audiothek.category

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import be.CategoryPageBinding
import dg.SearchProgramsQuery
import dg.SectionItem
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.InsetsBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.fragment.behavior.TransparentToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.utils.setupSwipeRefresh
import e4.ServiceLocator
import ee.BaseBindingFragment
import ee.CategoryMatcher
import fe.ErrorBehavior
import fe.HeaderBehavior
import gf.MultiItemBinder
import pe.HeaderData
import tj.DeepLinks
import kotlin.math.roundToInt

class CategoryPageFragment : BaseBindingFragment<CategoryPageBinding>(), CategoryMatcher {

    /**
     * The factory reads categoryId lazily, when the view model is first accessed. A null id is
     * passed as "".
     */
    val viewModel by viewModels<CategoryPageViewModel> {
        CategoryPageViewModel.ViewModelFactory(categoryId.orEmpty())
    }

    var categoryId: String? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing "id" key gives "", while a missing arguments bundle leaves the id null.
        categoryId = arguments?.getString("id", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ErrorBehavior(viewModel))
        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_topics))

        addBehavior(
            ToolbarBehavior(
                this, "", R.menu.menu_toolbar,
                loadableModelPropertyProvider = viewModel.categoryModel
            )
        )
        // The header values are read once, from whatever the category model holds during onCreate.
        addBehavior(
            HeaderBehavior(
                HeaderData(
                    title = viewModel.categoryModel.model.title,
                    contentLink = DeepLinks.buildUri(
                        "rubrik",
                        viewModel.categoryModel.model.id
                    ),
                    image = viewModel.categoryModel.imageUrl,
                    props = viewModel.headerProps
                )
            )
        )
        // Converts 120 dp to pixels, for example density 2.75 gives 330 px.
        addBehavior(TransparentToolbarBehavior(this, (120 * ServiceLocator.getAppComponent().appContext.resources.displayMetrics.density).roundToInt()))
        addBehavior(InsetsBehavior())

        addBehavior(
            ListBehavior(
                this, viewModel,
                MultiItemBinder(
                    SectionItemDataBinder(
                        SearchProgramsQuery::class.java, 24,
                        R.layout.page_title_layout
                    )
                ),
                startPaddingProvider = { index ->
                    val list = viewModel.items.value!!
                    when (list.getOrNull(index)) {
                        is SectionItem -> 3
                        else -> null
                    }
                },
                startPaddingIndexProvider = { index ->
                    val list = viewModel.items.value!!
                    when (list.getOrNull(index)) {
                        is SectionItem -> viewModel.getItemPosition(index)
                        else -> null
                    }
                }
            )
        )
    }

    /**
     * A null bundle or a missing id becomes "", which matches only if categoryId is also "".
     */
    override fun isSameCategory(bundle: Bundle?): Boolean {
        return bundle?.getString("id").orEmpty() == categoryId
    }

    override fun getLayoutId() = R.layout.category_root

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.apply {
            observable = viewModel.categoryModel
            swipeRefresh.setupSwipeRefresh(
                this@CategoryPageFragment,
                viewModel.categoryLoader,
                refreshTransform = {
                    viewModel.categoryModel.isModelEmpty.not()
                }
            )
        }
    }

}
