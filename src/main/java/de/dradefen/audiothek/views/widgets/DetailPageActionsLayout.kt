/*
 * A flexbox row of detail page buttons that sends clicks on its play-next and playlist children to
 * the shared action handler, together with the current audio item.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import de.dradefen.audiothek.R
import fd.AudioItem
import je.ActionContext
import je.handleAction

class DetailPageActionsLayout : FlexboxLayout {

  companion object {
    const val initialIndex = 0
  }

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  var model: AudioItem? = null

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Both child ids must exist after inflation; the clicked view's id picks the action, and model
    // is read at click time, so it may be set after inflation.
    findViewById<View>(R.id.audio_play_next).setOnClickListener { item ->
      showActions(item.id, model)
    }
    
    findViewById<View>(R.id.audio_playlist).setOnClickListener { item ->
      showActions(item.id, model)
    }
  }

  /**
   * A new ActionContext is built around this view's context on every call.
   */
  fun showActions(id: Int, item: AudioItem?) {
    val actionContext = ActionContext(context)
    actionContext.handleAction(id, item)
  }
}
