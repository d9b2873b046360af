package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.Locale

/**
 * Groups items under headers from getHeaderForItem and sorts the items inside each group by title.
 */
abstract class InnerGroupSection(res: Resources, items: MutableList<Any>) : GroupSection(res, items) {

    override fun addSections(list: List<AudioModelObservable>) {
        val sections = mutableListOf<Section>()

        var section: Section? = null

        for (item in list) {
            // Items without a header are dropped and never shown.
            val header = getHeaderForItem(item) ?: continue
            // A new section starts whenever the header differs from the previous item's. The list
            // must therefore arrive ordered by header, or one header can yield several sections.
            if (section?.header != header) {
                // Next header incoming. Add previous results to collection.
                // Unless at first run.
                section?.let {
                    sections.add(it)
                }
                section = Section(header, mutableListOf())
            }

            // Add items to current section
            section?.let {
                it.items.add(item)
                // Sort individual entries
                // by title
                it.items = it.items.sortedBy {
                    it.get().title?.stripQuotes()?.lowercase(Locale.getDefault())
                }.toMutableList()
            }
        }

        // Very last section gets missed in the iteration.
        // Add if not already done.
        if (!sections.contains(section)) section?.let {
            sections.add(it)
        }

        // Flattens to header, items, header, items, in section order.
        sections.forEach { (sectionHeader, items) ->
            this.items.add(sectionHeader)
            this.items.addAll(items)
        }
    }

    data class Section(val header: HeaderContainer, var items: MutableList<AudioModelObservable>)

    /**
     * Matches a quote `"` if its the very first character of the string. Thus strips only quotes from
     * the beginning of a [String]. Further makes sure the [String] has more than one character, including the quote.
     *
     * @return the [String] without the first character if its a quote, else
     * the [String] is returned initially unchanged.
     */
    private fun String.stripQuotes(): String? =
        if (this.length > 1 && this.first() == '"') this.drop(1) else this
}
