/*
 * Shows the magazine stage items as a horizontal list of data-bound cells, the form the container
 * uses in landscape or when the stage is not expanded. The untyped setAdapter override casts its
 * argument to a list of AudioModelObservable and builds a binding adapter around it, so any other
 * argument type fails with a ClassCastException. Each bound cell also receives the player
 * observable, and a click on a cell opens its detail page.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.navigation.Navigator
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.player.PlayerObservable
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.binding.ItemBinderInterface
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder

class MagazineStageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalRecyclerView(context, attrs, defStyleAttr) {

    /**
     * A new binder is built on every read, so each adapter gets its own instance.
     */
    private val galleryBinder: ItemBinderInterface<AudioModelObservable>
        get() = SectionItemDataBinder(AudioModelObservable::class.java, 10, R.layout.magazine_stage_cell)

    private val playerObservable: PlayerObservable by lazy {
        PlayerManager.getInstance(context).getPlayerObservable()
    }

    override fun setAdapter(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        setAdapter((o as List<AudioModelObservable>))
    }

    fun setAdapter(model: List<AudioModelObservable>) {
        adapter = object : BindingRecyclerViewAdapter<AudioModelObservable>(galleryBinder, model) {
            override fun setCustomBinding(
                binding: ViewDataBinding,
                item: AudioModelObservable,
                position: Int
            ) {
                // Every cell binding gets the player observable as an extra variable, whatever its
                // item or position.
                binding.setVariable(14, playerObservable)
            }
        }.apply {
            // Clicks from this list are tagged stageLandscape, which sets them apart from the
            // pager's stagePortrait clicks.
            setClickListener { item, _, view ->
                Navigator.openDetailPage(
                    (context as FragmentActivity).supportFragmentManager,
                    item,
                    "stageLandscape",
                    view = view
                )
            }
        }
    }
}
