/*
 * Shows a single category tag in a flex row for the current audio item or program set. Both
 * setModel overloads compare the model's title with the last one seen. Only when the title changes
 * do they remove the old tag, inflate a new one through addCategoryTag, set its accessibility
 * description and, if a category object exists, make it open that category's page on click.
 * lastTitle and categoryTagView are shared by both overloads, so a program set with the same title
 * as the previous audio leaves the old tag in place.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import databinding.TagsLayoutBinding
import di.AppComponent
import com.google.android.flexbox.FlexboxLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import injection.ServiceLocator

class MetaTagRowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Title of the last model applied. It is null both at the start and after a null model, so a
     * first call with null changes nothing.
     */
    private var lastTitle: String? = null
    /**
     * The tag this layout added for the current model, kept so the next change can remove it.
     */
    private var categoryTagView: View? = null


    fun setModel(audio: AudioObservable?) {
        // Example: title "A" followed by "A" again does nothing, while "A" followed by "B"
        // rebuilds the tag even when the category is the same.
        if (lastTitle != audio?.model?.title) {
            lastTitle = audio?.model?.title
            val meta = audio?.model
            // The previous model's tag is replaced by one with the new model's text.
            categoryTagView?.let { removeView(it) }
            // Becomes null when the category text is missing or blank, so no tag remains after the
            // old one is removed.
            categoryTagView =
                    meta?.program?.categoryText?.let {
                        addCategoryTag(it)?.also { tagView ->
                            tagView.contentDescription = formatCategoryDescription(it)
                        }
                    }
            // The click is attached only when the category object exists; a tag with text but no
            // category cannot be clicked.
            categoryTagView?.let { tagView ->
                meta?.program?.category?.let { category ->
                    tagView.setOnClickListener { view -> ActivityUtil.showPageForCategory(view.context, category) }
                }
            }
        }
    }

    fun addCategoryTag(category: String?): View? {
        // Null and blank strings such as "  " add nothing and return null.
        return if (category != null && !category.isBlank()) {
            // attachToRoot is false, so the binding's own root is returned and then added
            // explicitly with addView.
            val binding = DataBindingUtil.inflate<TagsLayoutBinding>(LayoutInflater.from(context), R.layout.tags_layout, this, false, null)
            binding.setText(category)
            binding.isCategory = true
            addView(binding.root)
            // Applies the text and category flag right away, so the tag has its content before the
            // next frame.
            binding.executePendingBindings()
            // The row is made visible whenever a tag is added; removing a tag leaves visibility
            // unchanged.
            visibility = View.VISIBLE
            binding.root
        } else {
            null
        }
    }

    /**
     * Same flow as the audio overload, except categoryText and category are read directly from the
     * program set model.
     */
    fun setModel(programSet: ProgramSetObservable?) {
        if (lastTitle != programSet?.model?.title) {
            lastTitle = programSet?.model?.title
            val meta = programSet?.model
            categoryTagView?.let { removeView(it) }
            categoryTagView =
                    meta?.categoryText?.let {
                        addCategoryTag(it)?.also { tagView ->
                            tagView.contentDescription = formatCategoryDescription(it)
                        }
                    }
            categoryTagView?.let { tagView ->
                meta?.category?.let { category ->
                    tagView.setOnClickListener { view -> ActivityUtil.showPageForCategory(view.context, category) }
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun formatCategoryDescription(vararg values: String?): String {
        // Fills the ac_tag_category string with the category text. The context comes from the
        // service locator's component, not from this view.
        return (ServiceLocator.dagger() as AppComponent).context().getString(R.string.ac_tag_category, *values)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
