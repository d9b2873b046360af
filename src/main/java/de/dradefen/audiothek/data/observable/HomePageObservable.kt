/*
 * Turns a HomePageModel into one flat list of section headers, containers and items, in the order
 * stage, editorial collections, moods, most played and featured program sets. populateListItems
 * fills the list only while it is empty, so set() clears it first and then rebuilds it. While the
 * list is built, the most-played header, the full most-played list and an expand indicator are
 * stored in fields. toggleMostPlayed and collapseMostPlayed then use those fields to insert or
 * remove the hidden most-played items in place, just after the header. This only works after the
 * list has been populated.
 */
package de.dradefen.audiothek.data.observable

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.model.container.MoodsContainer
import de.dradefen.audiothek.data.model.container.StageContainer
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.repository.CollectionRepository
import de.dradefen.audiothek.data.repository.ProgramSetRepository

import kotlin.lazy

class HomePageObservable(model: HomePageModel) : DataObservable<HomePageModel>(model) {

    /**
     * The list is created on first access through listItems, and the same instance is kept for the
     * life of this object.
     */
    private val listItemsLazy = lazy { ObservableArrayList<Any>() }

    var mostPlayedIndicator: ExpandItemIndicator? = null
    var mostPlayedHeader: HeaderContainer? = null
    var mostPlayedItems: List<AudioModelObservable>? = null

    override fun applyLinker(repo: AudioModelRepository, active: Boolean, type: String) {
        // The stage items and the most-played models of the current model both get the same type
        // and flag.
        repo.setLinker(get().stageItems, type, active)
        repo.setLinker(get().mostPlayed, type, active)
    }

    // Position right after the most played items that are visible while collapsed
    fun getMostPlayedStartIndex(): Int {
        // The index is relative to the header. Example: with the header at index 5, this gives 5 +
        // 3 + 1 = 9. That is where the indicator sits after the three visible items at indexes 6
        // to 8.
        return listItems.indexOf(mostPlayedHeader) + collapsedCount + 1
    }

    /**
     * A null list counts as zero items, so this is true only when there are more than three
     * most-played items.
     */
    fun hasMoreMostPlayed() = (mostPlayedItems?.size ?: 0) > collapsedCount

    fun collapseMostPlayed() {
        if (hasMoreMostPlayed()) {
            val startIndex = getMostPlayedStartIndex()
            // Everything past the first three items is removed. Example: with 7 items, 4 entries
            // from index 9 to 12 are removed, and the indicator moves back to index 9.
            val count = if (hasMoreMostPlayed()) mostPlayedItems?.size?.minus(collapsedCount)
                ?: 0 else 0
            // Only the start index is checked against the list size before the range is cleared.
            if (count > 0 && startIndex < listItems.size) {
                listItems.subList(startIndex, startIndex + count).clear()
            }
        }
    }

    fun populateListItems() {
        // Because of this guard, repeated calls do nothing once the list has content.
        if (listItems.isEmpty()) {
            if (get().hasStage()) {
                val stageContainerItems = AudioModelRepository.get()
                    .createModelList(get().stageItems)
                val stageTitle = get().stageTitle ?: ""
                if (stageTitle.isNotBlank()) {
                    // The stage header is added only for a non-blank title and is marked as the
                    // top item; the stage container is added in either case.
                    listItems.add(HeaderContainer(stageTitle).apply { isTopItem = true })
                }
                listItems.add(StageContainer(stageTitle, stageContainerItems))
            }

            if (get().hasEditorialCollections()) {
                val collectionItems = CollectionRepository.get()
                    .createModelList(get().editorialCollections)
                listItems.add(
                    HeaderContainer(
                        get().collectionsTitle ?: ""
                    )
                )
                listItems.addAll(collectionItems)
            }

            if (get().hasMoodsCollections()) {
                val moodsItems = CollectionRepository.get().createModelList(get().moodsCollections)
                val moodsTitle = get().moodsTitle ?: ""
                listItems.add(HeaderContainer(moodsTitle))
                listItems.add(MoodsContainer(moodsTitle, moodsItems))
            }

            if (get().hasMostPlayed()) {
                mostPlayedItems = AudioModelRepository.get().createModelList(get().mostPlayed)
                mostPlayedHeader = HeaderContainer(get().mostPlayedTitle ?: "")
                listItems.add(mostPlayedHeader!!)
                // In the collapsed layout, only the first three items are added, followed by an
                // indicator. With three items or fewer, all of them are added and no indicator is
                // created here.
                if (hasMoreMostPlayed()) {
                    for (i in 0 until collapsedCount) {
                        mostPlayedItems?.let { mostPlayedList ->
                            listItems.add(mostPlayedList[i])
                        }
                    }
                    mostPlayedIndicator = ExpandItemIndicator().apply {
                        listItems.add(this)
                    }
                } else {
                    mostPlayedItems?.let(listItems::addAll)
                }
            }

            if (get().hasFeaturedProgramSets()) {
                val programSetsList =
                    ProgramSetRepository.get().createModelList(get().featuredProgramSets)
                listItems.add(
                    HeaderContainer(
                        get().programSetsTitle ?: ""
                    )
                )
                listItems.addAll(programSetsList)
            }

        }
    }

    /**
     * The list is filled on demand, so callers get a populated list even if set() was never called
     * after construction.
     */
    fun getActionListItems(): ObservableList<*> {
        populateListItems()
        return listItems
    }

    val listItems: ObservableList<Any>
        get() = listItemsLazy.value

    fun getMostPlayedRankingPosition(model: AudioModelObservable): Int {
        // This is the position in the full most-played list, not in listItems. It is -1 when the
        // list is null or the model is absent.
        return mostPlayedItems?.indexOf(model) ?: -1
    }

    fun getProgramSetPosition(item: ProgramSetObservable): Int {
        // The position is found by comparing the wrapped model with the model's featured program
        // sets.
        return get().featuredProgramSets?.indexOf(item.get()) ?: -1
    }

    fun isMostPlayedExpanded(): Boolean {
        // The section counts as expanded when the indicator is in its collapsible state. Without
        // an indicator, this is false.
        val mostPlayedIndicator = mostPlayedIndicator ?: return false
        return mostPlayedIndicator.isInCollapsibleState()
    }

    override fun onTypeSetEmpty() {
        listItems.clear()
    }

    fun toggleMostPlayed() {
        val mostPlayedIndicator = mostPlayedIndicator ?: return
        // An expanded section is collapsed. Otherwise, items from index 3 to the end are inserted
        // at the start index, in front of the indicator. After either branch, the indicator flips
        // its state.
        if (mostPlayedIndicator.isInCollapsibleState()) {
            collapseMostPlayed()
        } else {
            if (hasMoreMostPlayed()) {
                val startIndex = getMostPlayedStartIndex()
                if (startIndex < listItems.size) {
                    val itemsToAdd = if (hasMoreMostPlayed()) {
                        mostPlayedItems?.subList(
                            collapsedCount,
                            mostPlayedItems?.size ?: 0
                        )
                    } else null
                    itemsToAdd?.let { listItems.addAll(startIndex, it) }
                }
            }
        }
        mostPlayedIndicator.toggle()
    }

    override fun set(data: HomePageModel) {
        // The new data is stored, and the type linker is reset, before the list is cleared.
        // Clearing is required because populateListItems skips a list that is not empty.
        super.set(data)
        resetTypeLinker()
        listItems.clear()
        populateListItems()
    }

    companion object {
        // Number of most played items shown while the section is collapsed
        const val collapsedCount = 3
    }

}
