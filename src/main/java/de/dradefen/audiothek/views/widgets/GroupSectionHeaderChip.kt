/*
 * A button that stands for one sort type in a group section header, identified by its own view id.
 * setType takes the current SortHeader and maps its sort type to the matching chip id. It hides
 * every chip except the active one, unless no sort is chosen, and animates the background and text
 * colours between the inactive and active sets. A click reports the chip's own sort type, derived
 * from its id, to the stored listener.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import de.dradefen.audiothek.R
import de.dradefen.audiothek.profile.group.SortType
import grouping.SortHeader

class GroupSectionHeaderChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {
    var sortListener: SortHeader? = null
    private val bgActiveColor by lazy { ContextCompat.getColor(context, R.color.chip_bg_active) }
    private val bgInactiveColor by lazy { ContextCompat.getColor(context, R.color.chip_bg_inactive) }
    private val fgActiveColor by lazy { ContextCompat.getColor(context, R.color.chip_fg_active) }
    private val fgInactiveColor by lazy { ContextCompat.getColor(context, R.color.chip_fg_inactive) }
    /**
     * Remembers the last applied state, so the colour animation runs only when the active flag
     * really changes.
     */
    private var active = false
    private var animator: ValueAnimator? = null

    init {
        // Starts at the fully inactive colours, which matches active being false.
        applyColors(0f)
    }

    /**
     * Reverse of the mapping in setType; a chip whose id is not listed reports NONE.
     */
    private fun getTypeForId(): SortType =
        when (id) {
            R.id.profile_tag_bookmark -> SortType.CREATION_DATE
            R.id.profile_tag_date -> SortType.DATE
            R.id.profile_tag_download -> SortType.DOWNLOAD
            R.id.profile_tag_duration -> SortType.DURATION
            R.id.profile_tag_series -> SortType.PROGRAM_SET
            R.id.profile_tag_size -> SortType.SIZE
            R.id.profile_tag_station -> SortType.PUBLICATION_SERVICE
            R.id.profile_tag_title -> SortType.TITLE
            else -> SortType.NONE
        }

    /**
     * v is a blend factor: 0 gives the inactive colours, 1 the active ones and 0.5 the midpoint.
     * If the background is not a GradientDrawable, nothing changes, not even the text colour.
     */
    fun applyColors(v: Float) {
        val drawable = background
        if (drawable is GradientDrawable) {
            drawable.setColor(ColorUtils.blendARGB(bgInactiveColor, bgActiveColor, v))
            setTextColor(ColorUtils.blendARGB(fgInactiveColor, fgActiveColor, v))
        }
    }

    fun setType(type: SortHeader) {
        sortListener = type
        val enabledId = when (type.sortType) {
            SortType.NONE -> UNSET
            SortType.PUBLICATION_SERVICE -> R.id.profile_tag_station
            SortType.PROGRAM_SET -> R.id.profile_tag_series
            SortType.DATE -> R.id.profile_tag_date
            SortType.TITLE -> R.id.profile_tag_title
            SortType.CREATION_DATE -> R.id.profile_tag_bookmark
            SortType.SIZE -> R.id.profile_tag_size
            SortType.DURATION -> R.id.profile_tag_duration
            SortType.DOWNLOAD -> R.id.profile_tag_download
            else -> UNSET
        }
        // NONE maps to UNSET (0), which no resource id equals, so no chip is active when nothing
        // is sorted.
        val isActive = enabledId == id
        // With no sort chosen every chip shows; otherwise only the active chip stays visible, e.g.
        // sorting by SIZE leaves just profile_tag_size.
        isVisible = type.sortType == SortType.NONE || isActive

        if (isActive != active) {
            active = isActive
            // A running animation is cancelled first, so two animators never write colours at the
            // same time.
            animator?.cancel()
            // Runs from 0 to 1 when the chip becomes active and from 1 to 0 when it becomes
            // inactive, over 100 ms.
            animator = ValueAnimator.ofFloat(if (isActive) 0f else 1f, if (isActive) 1f else 0f).apply {
                addUpdateListener {
                    val newVal = it.animatedValue as Float
                    applyColors(newVal)
                }
                duration = 100
                start()
            }
        }
        // The listener is read at click time, so a later setType redirects clicks without
        // rebinding.
        setOnClickListener { sortListener?.onSortTypeSelected(getTypeForId()) }
    }

    companion object {
        const val UNSET = 0
    }
}
