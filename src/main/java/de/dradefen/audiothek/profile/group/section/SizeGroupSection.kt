/*
 * Groups items into download-size bands. Each item's downloadSize is converted to megabytes and
 * mapped to a fixed range label that serves as its header, and sort orders items smallest first.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.download.FileMetaFormatter
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable

class SizeGroupSection(res: Resources, items: MutableList<Any>) : GroupSection(res, items) {

    override fun getHeaderForItem(item: AudioModelObservable): HeaderContainer? {
        val sizeMb = FileMetaFormatter.bytesToMB(item.get().downloadSize)

        // Branches are tested top down, so each label covers its lower bound up to just below the
        // next bound; for example, 7 MB fails < 5, passes < 10 and gets "5 - 10 MB".
        val sizeString = when {
            sizeMb < 1L -> "0 MB - 1 MB"
            sizeMb < 5 -> "1 MB - 5 MB"
            sizeMb < 10 -> "5 - 10 MB"
            sizeMb < 20 -> "10 - 20 MB"
            sizeMb < 30 -> "20 - 30 MB"
            sizeMb < 40 -> "30 - 40 MB"
            sizeMb < 50 -> "40 - 50 MB"
            sizeMb < 100 -> "50 - 100 MB"
            sizeMb < 200 -> "100 - 200 MB"
            sizeMb < 300 -> "200 - 300 MB"
            sizeMb < 400 -> "300 - 400 MB"
            sizeMb < 500 -> "400 - 500 MB"
            sizeMb < 600 -> "500 - 600 MB"
            sizeMb < 700 -> "600 - 700 MB"
            sizeMb < 800 -> "700 - 800 MB"
            sizeMb < 900 -> "800 - 900 MB"
            sizeMb < 1000 -> "900 MB - 1 GB"
            sizeMb < 2000 -> "1 - 2 GB"
            // Anything at 5000 MB or above falls through to the open top band.
            sizeMb < 5000 -> "2 - 5 GB"
            else -> "> 5 GB"
        }
        // Labels are literal strings rather than string resources, so every locale sees the same
        // text.
        return HeaderContainer(sizeString)
    }

    /**
     * Sorts on raw bytes, not on the rounded band.
     */
    override fun sort(list: List<AudioModelObservable>) =
        list.sortedBy { it.get().downloadSize }
}
