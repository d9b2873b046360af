package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.Locale

class TitleGroupSection(res: Resources, items: MutableList<Any>) : GroupSection(res, items) {

    /**
     * The header is the first character after one leading quote is stripped. For example, "\"Abc"
     * gives "A". The header is upper case, so "a" and "A" share one header.
     */
    override fun getHeaderForItem(item: AudioModelObservable) =
        item.get().title?.stripQuotes()?.let { title ->
            if (title.isNotEmpty()) {
                HeaderContainer(title.first().toString().uppercase(Locale.getDefault()))
            } else {
                // An empty title gets no header.
                null
            }
        }

    /**
     * Lowercasing makes the order ignore case, and stripping the quote sorts quoted titles by
     * their first real letter.
     */
    override fun sort(list: List<AudioModelObservable>) =
        list.sortedBy { it.get().title?.lowercase(Locale.getDefault())?.stripQuotes() }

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
