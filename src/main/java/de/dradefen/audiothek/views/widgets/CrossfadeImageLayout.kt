/*
 * Crossfades between two stacked UrlImageViews, image0 and image1. Each new URL or model fades the
 * current image out over 200 ms and the other one in, then loads into the incoming view.
 * currentIndex alternates between the two.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.utils.lazyNone

class CrossfadeImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The lookup is deferred to first access, so both children must be present by then.
     */
    private val imagesLazy = lazyNone {
        listOf<UrlImageView>(
            findViewById(R.id.image0),
            findViewById(R.id.image1)
        )
    }
    private val images by imagesLazy
    private var currentIndex = 0
    private var currentUrl: String = ""

    fun setImageUrl(url: String?) {
        // Null counts as an empty URL; an unchanged URL is skipped, so rebinding the same image
        // does not flicker.
        if ((url ?: "") == currentUrl) {
            return
        }

        currentUrl = url ?: ""

        val from = images[currentIndex]

        // The index toggles 0 to 1 to 0, so the view faded out last time receives the next image.
        currentIndex = (currentIndex + 1) % 2
        val to = images[currentIndex]

        from.animate().setDuration(200L).alpha(0.0f)
        to.animate().setDuration(200L).alpha(1.0f)

        to.setUrl(currentUrl)
    }

    fun setModel(item: ColorItem?) {
        val url = item?.imageUrl
        // The image URL is shared with setImageUrl, so a model whose URL matches the last
        // setImageUrl call is skipped.
        if ((url ?: "") == currentUrl) {
            return
        }

        currentUrl = url ?: ""

        val from = images[currentIndex]

        currentIndex = (currentIndex + 1) % 2
        val to = images[currentIndex]

        from.animate().setDuration(200L).alpha(0.0f)
        to.animate().setDuration(200L).alpha(1.0f)

        to.setModel(item)
    }
}
