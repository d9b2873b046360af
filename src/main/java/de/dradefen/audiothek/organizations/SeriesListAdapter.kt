/*
 * Wraps a recycler adapter in the scale-and-translate animation and gives fast-scroll section
 * titles from a separate title list.
 */
package de.dradefen.audiothek.organizations

import androidx.recyclerview.widget.RecyclerView

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider

import de.dradefen.audiothek.data.model.container.TitleProvider
import de.dradefen.audiothek.recycler.adapter.ScaleTranslateAnimationAdapter

class SeriesListAdapter(
    adapter: RecyclerView.Adapter<*>,
    private val items: List<TitleProvider>
) : ScaleTranslateAnimationAdapter(adapter), SectionTitleProvider {

    /**
     * "apple" yields "A" and a blank title yields an empty string; the position must be a valid
     * index into items.
     */
    override fun getSectionTitle(position: Int): String {
        return items[position].title
            .takeUnless(String::isBlank)
            ?.substring(0, 1)
            ?.toUpperCase()
            .orEmpty()
    }
}
