/*
 * Wraps an EditorialCategory for observation and adds a settable color and a timeline divider of
 * audio items. setData clears state on the first page and stores the new data through the parent.
 * It then converts the audio models in the newest_episodes section into observables and passes
 * them to the divider. populate hands both the section teaser models and the divider's items to
 * the repository.
 */
package de.dradefen.audiothek.data.observable

import content.ContentInfo
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.timeline.ModelTimelineDivider
import model.DataModel
import repositories.AudioModelRepository

class CategoryObservable(category: EditorialCategory) : DataObservable(category), ContentInfo, ColorItem {

  /**
   * The divider is created on first use, through timelineDivider.
   */
  private val timelineDividerLazy = lazy { ModelTimelineDivider() }
  val timelineDivider: ModelTimelineDivider
    get() = timelineDividerLazy.value

  private var color: Int? = null

  override fun getColor(): Int? = color

  /**
   * Notifies observers so that bound views pick up the new color.
   */
  override fun setColor(color: Int) {
    this.color = color
    notifyDataChanged()
  }

  override fun hasColor(): Boolean {
    return color != null
  }

  override fun getId() = (data as EditorialCategory).id
  override fun getTitle() = (data as EditorialCategory).title
  // both supertypes provide a subtitle; use the ContentInfo default
  override fun getSubtitle(): String? = super<ContentInfo>.getSubtitle()
  override fun getTypeLabel() = "Thema"
  override fun getImageUrl() = (data as EditorialCategory).imageLink

  /**
   * Only AudioModel teasers are passed on, and sections being null skips this step. The divider's
   * items are always populated.
   */
  override fun populate(repository: AudioModelRepository, updateInfo: Boolean, path: String) {
    (data as EditorialCategory).sections?.let { sections ->
      val models = sections.flatMap { section -> section.teasers }.map { it.model }
      val audioModels = models.mapNotNull { if (it is AudioModel) it else null }
      repository.populateModels(audioModels, path, updateInfo)
    }
    repository.populateItems(timelineDivider.modelItems, path, updateInfo)
  }

  override fun setData(newData: DataModel) {
    (newData as EditorialCategory).let {
      // A first page discards earlier data and divider contents, so later pages append instead of
      // replacing.
      if (it.isFirstPage) {
        reset()
        timelineDivider.clear()
      }
      super.setData(it)

      // Only the newest_episodes section feeds the divider; a missing section or one without audio
      // models leaves it unchanged.
      val audioModels = (data as EditorialCategory).get("newest_episodes")
        ?.teasers?.map { it.model }?.mapNotNull { if (it is AudioModel) it else null }

      if (!audioModels.isNullOrEmpty()) {
        val repo = AudioModelRepository.getInstance()
        val audioItems = repo.toObservables(audioModels)

        timelineDivider.divide(audioItems)
      }
    }
  }

  /**
   * Clears both the divider and the wrapped category's own data.
   */
  override fun clearData() {
    timelineDivider.clear()
    (data as EditorialCategory).clear()
  }
}
