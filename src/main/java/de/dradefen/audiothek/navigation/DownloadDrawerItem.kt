/*
 * Shows one drawer entry that sums up every download held by the registry's interactor. It shows
 * an error marker if any download has failed, and an animated icon while any counted download is
 * running. It also shows the lowest progress among those downloads as a percentage, unless the
 * error marker is visible. bindView binds the library's standard parts, runs loadState and then
 * the post-bind actions; loadState can be called again with the same holder to refresh the entry.
 * The ViewHolder looks up its three views once, and each may be null, so every use is null-safe.
 */
package de.dradefen.audiothek.navigation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.mikepenz.materialdrawer.model.BaseDescribeableDrawerItem
import com.mikepenz.materialdrawer.model.BaseViewHolder

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.DownloadInteractorRegistry
import de.dradefen.audiothek.util.gone
import de.dradefen.audiothek.util.visible

import kotlin.math.roundToInt

internal class DownloadDrawerItem : BaseDescribeableDrawerItem<DownloadDrawerItem, DownloadDrawerItem.ViewHolder>() {

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any?>?) {
        // The row view's tag is set to this item, so code that holds only the view can get the
        // drawer item back.
        holder.itemView.tag = this

        //bind the basic view parts
        bindViewHelper(holder)

        loadState(holder)

        //call the onPostBindView method to trigger post bind view actions
        onPostBindView(this, holder.itemView)
    }

    /**
     * Recomputes the whole indicator state from the current downloads. It starts by hiding all
     * three indicators, so nothing stale from an earlier bind or refresh stays visible, and then
     * shows only what the scan below supports.
     */
    fun loadState(holder: ViewHolder) {
        // lowest progress of the counted downloads, null if none is counted
        var maxProgress: Float? = null
        holder.animationView?.gone()
        holder.progressTextView?.gone()
        holder.errorView?.gone()

        val interactor = DownloadInteractorRegistry.getInteractor()
        // Each download either turns the error view on or, when its status is neither 0 nor 8,
        // adds its progress to the minimum. An errored download never adds progress. With no
        // downloads, or only uncounted ones, maxProgress stays null and every indicator stays
        // hidden.
        for (download in interactor.getItems()) {
            if (download.isDownloadError) {
                holder.errorView?.visible()
            } else {
                val status = download.get().downloadStatus
                if (status != 0
                    && status != 8
                ) {
                    val progress = download.get().downloadProgress
                    // The first value is compared against 1.0f, so a progress of 1.0 or more is
                    // never recorded. Example: progresses 0.4 and 0.7 leave maxProgress at 0.4.
                    if (progress < (maxProgress ?: 1.0f)) {
                        maxProgress = progress
                    }
                }
            }
        }

        if (maxProgress != null) {
            val progress = maxProgress

            val animationView = holder.animationView
            if (animationView != null) {
                // The drawable is created and started only when the view has none yet, so a later
                // bind shows the running animation again without restarting it.
                if (animationView.drawable == null) {
                    val drawable = AnimatedVectorDrawableCompat.create(
                        animationView.context,
                        R.drawable.avd_downloading_begin
                    )
                    drawable?.start()
                    animationView.setImageDrawable(drawable)
                }
                animationView.visible()
            }

            // This relies on the loop above having already shown the error view, so an error hides
            // the percentage while the animation stays visible.
            if (holder.errorView?.visibility != View.VISIBLE) {
                // Example: 0.374 times 100 is 37.4, which rounds to 37 and gives "37%".
                val sProgress = progress.times(100).roundToInt().toString() + "%"
                holder.progressTextView?.text = sProgress
                holder.progressTextView?.visible()
            }
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * our ViewHolder
     */
    internal class ViewHolder(view: View) : BaseViewHolder(view) {

        var animationView: ImageView? = null
        var progressTextView: TextView? = null
        var errorView: View? = null

        /**
         * findViewById returns null when the layout lacks an id, and the field then stays null.
         */
        init {
            this.animationView = view.findViewById(R.id.download_animation)
            this.progressTextView = view.findViewById(R.id.download_progress_text)
            this.errorView = view.findViewById(R.id.download_error)
        }
    }

    /**
     * defines the type defining this item. must be unique. preferably an id
     *
     * @return the type
     */
    override fun getType(): Int {
        return R.id.material_drawer_item_mini
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.menu_download_item
    }
}
