/*
 * Pages a fixed list of audio items, inflating one data-bound page per position. Each page is
 * wired with its item, a shared player observable and a click callback to the listener. The page
 * at startPosition plays its flip-in animation only the first time it is created. Page views serve
 * as their own keys, so destroyItem only has to remove the view.
 */
package de.dradefen.audiothek.magazine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.databinding.MagazineStagePageBinding
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.player.PlayerObservable
import de.dradefen.audiothek.views.widgets.FlipCardView

internal class MagazineStagePagerAdapter(
    private val pageClickListener: PageClickListener,
    private val items: List<AudioModelObservable>,
    private val startPosition: Int
) : PagerAdapter() {
    /**
     * Fetched from PlayerManager when the first page is created and reused for all later pages.
     */
    private var playerObservable: PlayerObservable? = null
    /**
     * Set once the start page has flipped and never reset, so recreating that page later, for
     * example after paging away and back, does not repeat the animation.
     */
    private var flipped = false

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<MagazineStagePageBinding>(
            LayoutInflater.from(container.context),
            R.layout.magazine_stage_page, container, false
        )
        val item = items[position]
        binding.model = item
        if (playerObservable == null) {
            val context = container.context
            playerObservable = PlayerManager.getInstance(context).playerObservable
        }
        binding.player = playerObservable
        binding.root.setOnClickListener { view -> pageClickListener.onPageClicked(view, item) }
        container.addView(binding.root)
        if (!flipped && position == startPosition) {
            flipped = true
            (binding.root?.findViewById(R.id.card) as FlipCardView?)?.startFlipIn(true)
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    internal interface PageClickListener {
        fun onPageClicked(view: View, item: AudioModelObservable)
    }
}
