/*
 * Fades a fragment's app bar, toolbar and toolbar title in as its recycler view scrolls. bindViews
 * looks up the four views and hands a single, lazily built scroll listener to the recycler view.
 * onResume recomputes the fade and repeats that hand-off, which is skipped when that recycler view
 * already has the listener. updateAlpha derives one alpha from the scroll offset and applies it to
 * whichever views were found and to the host activity.
 */
package de.dradefen.audiothek.fragment.behavior

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import behaviors.FragmentBehavior
import component.AppComponent
import de.dradefen.audiothek.R
import kotlin.math.roundToInt
import locator.ServiceLocator

/**
 * scrollThreshold is the scroll offset, in pixels, at which everything becomes fully opaque.
 */
class TransparentToolbarBehavior(private val fragment: BaseBindingFragment<*>, private val scrollThreshold: Int) :
    FragmentBehavior {

    // default threshold: 300dp
    constructor(fragment: BaseBindingFragment<*>) : this(
        fragment,
        ((ServiceLocator.get() as AppComponent).context.resources.displayMetrics.density * 300).roundToInt()
    )

    private var recyclerView: RecyclerView? = null
    private var toolbar: androidx.appcompat.widget.Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var appBar: View? = null

    /**
     * Nothing to do here; only onResume and bindViews act.
     */
    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onResume() {
        // Restores the fade for the current offset on resume, without waiting for a scroll event.
        updateAlpha()
        attachScrollListener()
    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroyView() {

    }

    override fun onDestroy() {

    }

    override fun bindViews(binding: ViewDataBinding) {
        val view = binding.root
        recyclerView = view.findViewById(R.id.recycler)
        toolbar = view.findViewById(R.id.toolbar)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        appBar = view.findViewById(R.id.app_bar)
        attachScrollListener()
    }

    /**
     * Remembers which RecyclerView last received scrollListener, so the calls from bindViews and
     * onResume pass it only once per view instance, while a new view after rebinding gets it
     * again.
     */
    private var listenedRecyclerView: RecyclerView? = null

    private fun attachScrollListener() {
        val current = recyclerView ?: return
        if (current !== listenedRecyclerView) {
            current.i(scrollListener)
            listenedRecyclerView = current
        }
    }

    private val scrollListener by lazy {
        ToolbarScrollListener(this)
    }

    /**
     * Below the threshold the alpha grows linearly. With a 600 px threshold and a 150 px offset it
     * is 255 / 600 * 150 = 63.75, so the backgrounds get 63 and the title 0.25. Past the
     * threshold, or when the LinearLayoutManager's j1() is not 0, alpha is 255; other layout
     * managers count as 0.
     */
    fun updateAlpha() {
        val recyclerView = recyclerView ?: return
        val verticalOffset = recyclerView.computeVerticalScrollOffset()
        val alpha: Float
        if (verticalOffset > scrollThreshold ||
            ((recyclerView.layoutManager as? LinearLayoutManager)?.j1() ?: 0) != 0
        ) {
            alpha = 255f
        } else {
            alpha = (255f / scrollThreshold) * verticalOffset
        }
        appBar?.background?.alpha = alpha.toInt()
        toolbar?.background?.alpha = alpha.toInt()
        toolbarTitle?.alpha = alpha * (1f / 255f)
        fragment.mainActivity?.toolbarAlpha = alpha.toInt()
    }
}
