/*
 * Horizontal list that shows a section's mixed teasers, drawing each teaser type with its own
 * data-bound layout. Setting props stores them, hands their model to the base class and applies
 * their layout manager. setAdapter then builds an adapter only once props exist, using a multi
 * binder that pairs each teaser class with a layout. The adapter connects a click on any
 * ClickableTeaser to that teaser's click listener. As a VisibleItemsProvider, it reports which
 * visible children carry a MediaInfo tag.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import bg.SectionProps
import de.dradefen.audiothek.R
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.util.forEachVisible
import dg.ClickableTeaser
import dg.CategoryTeaser
import dg.CollectionTeaser
import dg.CoverTeaser
import dg.EpisodeTeaser
import dg.GridTeaser
import dg.LivestreamAdd
import dg.LivestreamTeaserConcise
import dg.VisibleItemsProvider
import gf.ItemBinder
import gf.MultiItemBinder
import qf.MediaInfo

class ScrollableSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : HorizontalRecyclerView<List<Any>>(context, attrs, defStyleAttrs), VisibleItemsProvider {
    var props: SectionProps? = null
        set(value) {
            // A null assignment is ignored, so props keeps the last non-null value and cannot be
            // cleared.
            value?.let {
                field = it
                setModel(it.model)
                setLayoutManager(it.layoutManager)
            }
        }
    /**
     * Built anew on each read; every entry pairs a teaser class with binding variable 24 and the
     * layout used for items of that class.
     */
    private val itemBinder: ItemBinder<Any>
        get(): ItemBinder<Any> {
            return MultiItemBinder<Any>(
                SectionItemDataBinder<GridTeaser>(
                    GridTeaser::class.java,
                    24,
                    R.layout.grid_teaser
                ),
                SectionItemDataBinder<CollectionTeaser>(
                    CollectionTeaser::class.java,
                    24,
                    R.layout.collection_teaser
                ),
                SectionItemDataBinder<CoverTeaser>(
                    CoverTeaser::class.java,
                    24,
                    R.layout.cover_teaser
                ),
                SectionItemDataBinder<CategoryTeaser>(
                    CategoryTeaser::class.java,
                    24,
                    R.layout.category_teaser
                ),
                SectionItemDataBinder<LivestreamTeaserConcise>(
                    LivestreamTeaserConcise::class.java,
                    24,
                    R.layout.livestream_teaser_concise
                ),
                SectionItemDataBinder<LivestreamAdd>(
                    LivestreamAdd::class.java,
                    24,
                    R.layout.livestream_add
                ),
                SectionItemDataBinder<EpisodeTeaser>(
                    EpisodeTeaser::class.java,
                    24,
                    R.layout.episode_teaser_scrollable
                )
            )
        }

    /**
     * Collects a pair of position and MediaInfo for each visible child whose tag is a MediaInfo;
     * null views and other tags are skipped, so the list may be empty.
     */
    public override fun getVisibleItemPositions(): List<Pair<Int, MediaInfo>> {
        val visibleItems = ArrayList<Pair<Int, MediaInfo>>()
        forEachVisible { position: Int, view: View? ->
            val tag = view?.tag
            if (tag is MediaInfo) {
                visibleItems.add(Pair(position, tag))
            }
        }
        return visibleItems
    }

    public override fun setAdapter(model: List<Any>) {
        // Without props no adapter is created, and the model passed in is not shown.
        if (props != null) {
            val itemBinder = itemBinder
            setAdapter(ItemAdapter(model, itemBinder))
            // Scroll listeners added earlier are dropped whenever a new adapter is installed.
            clearOnScrollListeners()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private class ItemAdapter(items: List<Any>?, itemBinder: ItemBinder<Any>?) :
        BindingRecyclerViewAdapter<Any>(itemBinder, items) {
        /**
         * Each bind sets a fresh listener, so a recycled row calls the teaser it now shows; a
         * missing clickInfo or listener makes the click do nothing.
         */
        public override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
            if (item is ClickableTeaser) {
                binding.root.setOnClickListener { v ->
                    (item as ClickableTeaser).clickInfo?.clickListener?.onClick(v)
                }
            }
        }
    }
}
