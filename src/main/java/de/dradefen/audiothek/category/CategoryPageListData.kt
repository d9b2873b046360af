/*
 * Flattens a category's EditorialCategory into one list of sections, each behind a
 * HeaderContainer: most played, then newest items capped at seven, then featured program sets,
 * then all program sets. The cached section lists and the expand indicator feed the position and
 * offset helpers. toggleMostPlayed edits items in place and assumes the most-played header sits at
 * index 0.
 */
package de.dradefen.audiothek.category

import android.content.Context
import de.dradefen.audiothek.data.layer.category.CategoryInteractor
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.observable.ExpandItemIndicator
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.fragment.HeaderScrollPageListData
import de.dradefen.audiothek.R

class CategoryPageListData(context: Context, model: CategoryObservable) : HeaderScrollPageListData<CategoryObservable, CategoryInteractor>(context, model) {
    private var mostPlayedItems: List<AudioModelObservable>? = null
    private var featuredProgramSetItems: List<ProgramSetObservable>? = null
    var programSetItems: List<ProgramSetObservable>? = null

    private var mostPlayedIndicator: ExpandItemIndicator? = null

    override fun addDataItems() {
        // An empty rebuild keeps the current items rather than clearing the page.
        val newItems = getDataItems(model)
        if (!newItems.isEmpty()) {
            removeAllDataItems()
            items.addAll(newItems)
        }
    }

    override fun createInteractor(model: CategoryObservable) = CategoryInteractor.create(model)

    override fun getDataItems(model: CategoryObservable): List<Any> {
        val newItems = ArrayList<Any>()
        if (category.hasMostPlayedItems()) {
            mostPlayedItems = AudioModelRepository.get().createModelList(category.mostPlayed)
            if (mostPlayedItems?.isNotEmpty() == true) {
                val headerItem = HeaderContainer(context.getString(R.string.category_page_most_played))
                newItems.add(headerItem)
            }
            // With more than three, only three items go in, followed by the expand indicator;
            // otherwise every item goes in and no indicator is created.
            if (hasMoreThanThreeMostPlayed()) {
                mostPlayedItems?.let { items ->
                    for (i in 0 until 3) {
                        newItems.add(items[i])
                    }
                }
                mostPlayedIndicator = ExpandItemIndicator()
                mostPlayedIndicator?.let {
                    newItems.add(it)
                }
            } else {
                mostPlayedItems?.let {
                    newItems.addAll(it)
                }
            }
        }
        if (category.hasAudioItems()) {
            val originalItemsAize = category.itemsSize
            // Caps the newest items at seven: 10 items gives 7 and hasMore true, while 5 gives 5
            // and hasMore false.
            val maxItems = if (category.itemsSize >= 7) {
                7
            } else {
                originalItemsAize
            }

            this.model.headNewestItems?.let {
                val originalItems = ArrayList(it)
                // headNewestItems must hold at least maxItems entries, or subList throws.
                val items = AudioModelRepository.get().createModelList(originalItems.subList(0, maxItems))
                val headerItem = HeaderContainer(context.getString(R.string.category_page_newest)).apply {
                    hasMore = originalItemsAize > maxItems
                }
                newItems.add(headerItem)
                newItems.addAll(items)
            }
        }
        if (category.hasFeaturedProgramSetItems()) {
            featuredProgramSetItems = ProgramSetRepository.get().createModelList(category.featuredProgramSets)
            featuredProgramSetItems?.let {
                val headerItem = HeaderContainer(context.getString(R.string.category_page_featured_program_sets))
                newItems.add(headerItem)
                newItems.addAll(it)
            }
        }
        if (category.hasProgramSetItems()) {
            programSetItems = ProgramSetRepository.get().createModelList(category.programSets)
            programSetItems?.let {
                val headerItem = HeaderContainer(context.getString(R.string.category_page_all_program_sets))
                newItems.add(headerItem)
                newItems.addAll(it)
            }
        }
        return newItems
    }

    /**
     * Shows the loading state until the first non-empty rebuild fills items.
     */
    override fun showLoadingState(): Boolean = items.size == 0

    override fun addHeaderCell(): Boolean = false

    private val category: EditorialCategory
        get() = model.get()

    /**
     * Index of the expand indicator when collapsed, which is the header plus three items.
     */
    val collapsedMostPlayedCount: Int
        get() = 4

    /**
     * Always false when no indicator exists, that is, with three or fewer most-played items.
     */
    fun isPositionInMostPlayedSection(position: Int): Boolean {
        if (mostPlayedIndicator == null) {
            return false
        }
        var count: Int
        if (mostPlayedIndicator?.isInCollapsibleState == true) {
            count = mostPlayedItems?.size ?: 0
        } else {
            count = if (hasMoreThanThreeMostPlayed()) {
                3
            } else {
                mostPlayedItems?.size ?: 0
            }
        }
        // Position 0 is the header, so positions 0 to count+1 match, which includes the indicator;
        // for example, collapsed with 5 items covers positions 0 to 4.
        return count > 0 && (position - 1) <= count
    }

    val isMostPlayedExpanded: Boolean
        get() = mostPlayedIndicator?.isInCollapsibleState == true

    fun getMostPlayedRankingPosition(model: AudioModelObservable): Int {
        // Returns -1 when the model is not in the list or nothing is cached.
        return mostPlayedItems?.indexOf(model) ?: -1
    }

    fun isPositionInAllProgramSetSection(position: Int): Boolean {
        // All program sets come last, so this matches the tail: with 20 items and 6 sets,
        // positions from 14 up; with no sets, only positions at or past the end.
        return position >= items.size - (programSetItems?.size ?: 0)
    }

    fun getInnerAllProgramSetOffset(programSet: ProgramSetObservable): Int {
        // Returns -1 when the program set is absent, and 0 when no list is cached.
        return programSetItems?.indexOf(programSet) ?: 0
    }

    fun getInnerFeaturedProgramSetOffset(programSet: ProgramSetObservable): Int {
        return featuredProgramSetItems?.indexOf(programSet) ?: 0
    }

    fun hasMoreThanThreeMostPlayed(): Boolean {
        return (mostPlayedItems?.size ?: 0) > 3
    }

    /**
     * Collapsing with 5 items removes indices 4 and 5; expanding inserts items 4 and 5 at index 4,
     * which puts the indicator after them.
     */
    fun toggleMostPlayed() {
        mostPlayedIndicator?.let {
            if (it.isInCollapsibleState) {
                if (hasMoreThanThreeMostPlayed()) {
                    val collapsedCount = collapsedMostPlayedCount
                    // Counts the items past the first three that are currently shown, for example
                    // 5 - 3 = 2.
                    var remainingCount = if (hasMoreThanThreeMostPlayed()) mostPlayedItems?.let { list -> list.size - 3 } ?: 0 else 0
                    if (remainingCount <= 0) {
                        remainingCount = 0
                    }
                    if (remainingCount > 0 && collapsedCount < items.size) {
                        items.subList(collapsedCount, collapsedCount + remainingCount).clear()
                    }
                }
            } else {
                if (hasMoreThanThreeMostPlayed()) {
                    val collapsedCount = collapsedMostPlayedCount
                    if (collapsedCount < items.size) {
                        // Items from the fourth onward, because subList starts at collapsedCount -
                        // 1 = 3.
                        val itemsToAdd = if (hasMoreThanThreeMostPlayed()) mostPlayedItems?.let { list -> list.subList(collapsedCount - 1, list.size) } else null
                        if (itemsToAdd != null) {
                            items.addAll(collapsedCount, itemsToAdd)
                        }
                    }
                }
            }
            // The indicator state is flipped only after items are edited, so the branch above
            // reads the state from before the tap.
            it.toggle()
        }
    }
}
