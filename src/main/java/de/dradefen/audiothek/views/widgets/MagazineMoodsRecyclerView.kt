/*
 * A horizontal list of home page mood collections: setAdapter builds a binding adapter that passes
 * the stored title into each cell, opens the collection page on a tap, and sends a tracking event
 * when a forward scroll comes to rest. Cells read the title only when they are bound, so setTitle
 * affects only cells bound after it.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.navigation.Navigator
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.binding.ItemBinderInterface
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.tracking.TrackingInfo

class MagazineMoodsRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalRecyclerView(context, attrs, defStyleAttr) {

    private var title: String? = null
    /**
     * Set from the direction of the latest scroll step, starting as true.
     */
    private var isScrollingForward = true

    // 10 is the data binding variable id of the cell's model
    private val galleryBinder: ItemBinderInterface<CollectionObservable>
        get() = SectionItemDataBinder(AudioModelObservable::class.java, 10, R.layout.magazine_moods_cell)

    fun trackView() {
        val trackingInfo = TrackingInfo("Startseite", "Sammlungen")
        // Reports the cached home page model together with whether a cast session is connected.
        AppTracker.get().onEvent(HomePageInteractorRegistry.interactor.cachedModel, trackingInfo, PlayerManager.getInstance(context).isCastConnected)
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun setAdapter(model: List<CollectionObservable>) {
        val adapter = object : BindingRecyclerViewAdapter<CollectionObservable>(galleryBinder, model) {
            override fun setCustomBinding(binding: ViewDataBinding, item: CollectionObservable, position: Int) {
                // 6 is the data binding variable id of the page title
                binding.setVariable(6, this@MagazineMoodsRecyclerView.title)
            }
        }
        // Needs the view's context to be a FragmentActivity, or the cast fails.
        adapter.setClickListener { group: CollectionObservable, _, view: View ->
            val activity = context as FragmentActivity
            val sourceName = HomePageInteractorRegistry.interactor.model.moodsTitle
            Navigator.openCollectionPage(activity.supportFragmentManager, group, sourceName, view)
        }
        setAdapter(adapter)

        // Without this, each setAdapter call would add another listener and repeat tracking
        // events; this also removes every other scroll listener on the view.
        clearOnScrollListeners()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State 0 is SCROLL_STATE_IDLE, so a swipe back followed by rest sends nothing.
                if (isScrollingForward && newState == 0) {
                    trackView()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Zero horizontal movement counts as forward.
                isScrollingForward = dx >= 0
            }
        })
    }
}
