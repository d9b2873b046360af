/*
 * Action bar for a collection that sends clicks on its share and more buttons to the static
 * onActionClick, which dispatches by view id. More opens an ActionHandler menu. Share passes the
 * collection data to the share extension and records tracking. Any other id goes to
 * ActionHandler.handleAction. Clicks do nothing while no model is set.
 */
package de.dradefen.audiothek.views.widgets

import actions.ActionHandler
import analytics.CollectionTrackingInfoFactory
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import observables.CollectionObservable
import sharing.share

class CollectionActionsLayout : ConstraintLayout {

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("unused", "MemberVisibilityCanPrivate")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var model: CollectionObservable? = null
    /**
     * Recomputed on each access from the current model, so it is null while the model or its data
     * is null.
     */
    private val trackingInfo
        get() = model?.data?.let { CollectionTrackingInfoFactory.create(it) }

    fun setModel(model: CollectionObservable?) {
        this.model = model
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only these two buttons are wired here. Other ids reach onActionClick only through other
        // callers.
        findViewById<View>(R.id.collection_action_share).setOnClickListener { onActionClick(this, it) }
        findViewById<View>(R.id.collection_action_more).setOnClickListener { onActionClick(this, it) }
    }

    companion object {
        fun onActionClick(container: CollectionActionsLayout, view: View) {
            val id = view.id
            container.model?.let { model ->
                if (id == R.id.collection_action_more) {
                    ActionHandler(container.context).showMenu(view, model)
                }
                else if (id == R.id.collection_action_share) {
                    container.context.share(model.data)
                    // Tracking casts the context to MainActivity before calling track.
                    container.trackingInfo?.apply {
                        setButton("Teilen")
                        (container.context as MainActivity).track(container.model?.data, this)
                    }
                }
                else {
                    ActionHandler(container.context).handleAction(id, model)
                }
            }
        }
    }

}
