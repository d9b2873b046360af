/*
 * Holds an autopilot queue of a current and a next recommended item, each with an explanation
 * text. set() fills only the empty slots from the model's head and next entries. skipToNext
 * promotes the next item and asks the model for a new one. Both items are registered with the
 * repository linker under linkerId, and the color and image are taken from the current item.
 */
package de.dradefen.audiothek.data.observable

import android.content.Context

import de.dradefen.audiothek.data.R
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.model.autopilot.AutopilotModel
import de.dradefen.audiothek.data.repository.AudioModelRepository

class AutopilotObservable(model: AutopilotModel) : DataObservable<AutopilotModel>(model),
    ColorItem {

    /**
     * Changed only through setActive; nothing else in this class reads it.
     */
    private var active = false

    private var currentItem: AudioModelObservable? = null
    private var currentExplanation: String? = null

    private var nextItem: AudioModelObservable? = null
    private var nextExplanation: String? = null

    override fun applyLinker(repo: AudioModelRepository, active: Boolean, type: String) {
        repo.setLinker(currentItem, type, active)
        repo.setLinker(nextItem, type, active)
    }

    /**
     * Used as the linker type for both queued items.
     */
    val linkerId: String
        get() = hashCode().toString()

    /**
     * The linker is switched off while both item fields still hold their items, and before they
     * are cleared.
     */
    fun clearQueue() {
        get().clear()
        setItemLinker(false, linkerId)
        currentItem = null
        nextItem = null
        currentExplanation = null
        nextExplanation = null
        notifyChange()
    }

    fun containsItem(model: AudioModelObservable?): Boolean {
        return model == currentItem || model == nextItem
    }

    override fun getColor(): Int? {
        return currentItem?.getColor()
    }

    /**
     * Text starting with "Weil" gets its first letter lowercased and is put into the condition
     * formatter. Any other text is placed on a new line after the default explanation. A null
     * explanation returns null.
     */
    fun getCurrentExplanation(context: Context): String? {
        return currentExplanation?.let {
            if (it.startsWith("Weil")) {
                context.getString(R.string.autopilot_explanation_condition_formatter, it.decapitalize())
            } else {
                context.getString(R.string.autopilot_explanation_default) + "\n" + it
            }
        }
    }

    fun getCurrentItem(): AudioModelObservable? {
        return currentItem
    }

    override fun getImageUrl(): String? {
        return currentItem?.getImageUrl()
    }

    fun getNextItem(): AudioModelObservable? {
        return nextItem
    }

    override fun hasColor(): Boolean {
        return currentItem?.hasColor() ?: false
    }

    fun hasCurrentExplanation(context: Context): Boolean {
        return getCurrentExplanation(context)?.isNotBlank() ?: false
    }

    fun hasCurrentItem(): Boolean {
        return currentItem != null
    }

    fun hasNextItem(): Boolean {
        return nextItem != null
    }

    fun isActive(): Boolean {
        return active
    }

    /**
     * A failure counts as empty only when no current item is shown.
     */
    override fun isEmptyFailure(): Boolean {
        return isFailure && !hasCurrentItem()
    }

    override fun isEmptyWorking(): Boolean {
        return isWorking && !hasCurrentItem()
    }

    fun setActive(isActive: Boolean) {
        this.active = isActive
        notifyChange()
    }

    override fun setColor(color: Int) {
        currentItem?.setColor(color)
        notifyChange()
    }

    /**
     * These setters neither notify observers nor change the linker.
     */
    fun setCurrentItem(item: AudioModelObservable?) {
        currentItem = item
    }

    fun setNextItem(item: AudioModelObservable?) {
        nextItem = item
    }

    /**
     * The caller's takenIds set is changed in place by adding both current ids. For example, with
     * current A and next B, the set gains A and B, B becomes current, and the model is asked for a
     * new pick with A and B excluded. If no next item exists, the current one stays. The next slot
     * remains empty when the model returns no recommendation or one without an item.
     */
    fun skipToNext(takenIds: MutableSet<String>) {
        setItemLinker(false, linkerId)

        val currentItemId = currentItem?.getModelId()
        val nextItemId = nextItem?.getModelId()

        currentItem?.getModelId()?.let { takenIds.add(it) }
        nextItem?.getModelId()?.let { takenIds.add(it) }

        nextItem?.let {
            currentItem = it
            currentExplanation = nextExplanation
            nextItem = null
            nextExplanation = null
        }

        get().pickNextRecommendation(takenIds, currentItemId, nextItemId)?.let { recommendedItemModel ->
            recommendedItemModel.item?.let { item ->
                nextItem = AudioModelRepository.get().getObservable(item)
                nextExplanation = recommendedItemModel.explanation
            }
        }

        setItemLinker(true, linkerId)
        notifyChange()
    }

    /**
     * Only empty slots are filled, so new data never replaces items already queued. An explanation
     * is stored even when its entry has no item. super.set runs last, after the items are linked.
     */
    override fun set(data: AutopilotModel) {
        if (currentItem == null) {
            data.headItem?.let { headItem ->
                headItem.item?.let { item ->
                    currentItem = AudioModelRepository.get().getObservable(item)
                    setItemLinker(true, linkerId)
                }
                currentExplanation = headItem.explanation
            }
        }

        if (nextItem == null) {
            data.nextItem?.let { nextItem ->
                nextItem.item?.let { item ->
                    this.nextItem = AudioModelRepository.get().getObservable(item)
                    setItemLinker(true, linkerId)
                }
                nextExplanation = nextItem.explanation
            }
        }

        super.set(data)
    }
}
